/*
 * Copies two counts from an administrator's total-query reply into the inherited fields
 * availableCoin and monthDueCoin. No status, message or success is set.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xscoin;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointAdminQueryTotalResponse;

/**
 * 成员有效锡币查询返回参数
 */
public class XsBankCoinAdminQueryTotalResponse extends PointAdminQueryTotalResponse {

    @Override
    public void convert(APIRequest apiRequest, String content) {
        // Null, empty or body-less content leaves both fields untouched. For a body of
        // {"availableCoin":50,"monthDueCoin":5} they become 50 and 5, with no relation checked
        // between them.
        if (StrUtil.isNotEmpty(content)) {
            JSONObject jsonObject = JSONUtil.parseObj(content);
            if (jsonObject.containsKey("body")) {
                JSONObject bodyJsonObject = jsonObject.getJSONObject("body");
                availableCoin = bodyJsonObject.getInt("availableCoin");
                monthDueCoin = bodyJsonObject.getInt("monthDueCoin");
            }
        }
    }

    /**
     * Equality ignores all fields, so every two instances compare equal, matching the constant
     * hash code.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof XsBankCoinAdminQueryTotalResponse)) return false;
        final XsBankCoinAdminQueryTotalResponse other = (XsBankCoinAdminQueryTotalResponse) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof XsBankCoinAdminQueryTotalResponse;
    }

    public int hashCode() {
        return 1;
    }

    public String toString() {
        return "XsBankCoinAdminQueryTotalResponse()";
    }

}
