/*
 * Copies three counts from an administrator's detail-query reply into the inherited fields
 * coinIssue, coinConsume and dueCoin. Unlike the status-based responses, it sets no status,
 * message or success.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xscoin;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointAdminQueryDetailResponse;

/**
 * 成员明细查询返回参数
 */
public class XsBankCoinAdminQueryDetailResponse extends PointAdminQueryDetailResponse {

    @Override
    public void convert(APIRequest apiRequest, String content) {
        // Nothing changes when content is null, empty or has no body. For a body of
        // {"coinIssue":10,"coinConsume":3,"dueCoin":2} the fields become 10, 3 and 2, each read on
        // its own with no sum or cross-check between them.
        if (StrUtil.isNotEmpty(content)) {
            JSONObject jsonObject = JSONUtil.parseObj(content);
            if (jsonObject.containsKey("body")) {
                JSONObject bodyJsonObject = jsonObject.getJSONObject("body");
                coinIssue = bodyJsonObject.getInt("coinIssue");
                coinConsume = bodyJsonObject.getInt("coinConsume");
                dueCoin = bodyJsonObject.getInt("dueCoin");
            }
        }
    }

    /**
     * No fields are compared, so every two instances are equal and share hash code 1.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof XsBankCoinAdminQueryDetailResponse)) return false;
        final XsBankCoinAdminQueryDetailResponse other = (XsBankCoinAdminQueryDetailResponse) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof XsBankCoinAdminQueryDetailResponse;
    }

    public int hashCode() {
        return 1;
    }

    public String toString() {
        return "XsBankCoinAdminQueryDetailResponse()";
    }

}
