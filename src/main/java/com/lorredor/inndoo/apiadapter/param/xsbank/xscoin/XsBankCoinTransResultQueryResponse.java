/*
 * Reads the status code from a transaction-result reply and maps it to a readable message. Only
 * code 01 (the transaction succeeded) sets success.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xscoin;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointTransResultQueryResponse;

/**
 * 交易结果查询返回参数
 */
public class XsBankCoinTransResultQueryResponse extends PointTransResultQueryResponse {

    @Override
    public void convert(APIRequest apiRequest, String content) {
        // Nothing is set when content is null or empty or has no body key; exceptions from parsing
        // are not caught here.
        if (StrUtil.isNotEmpty(content)) {
            JSONObject jsonObject = JSONUtil.parseObj(content);
            if (jsonObject.containsKey("body")) {
                JSONObject bodyJsonObject = jsonObject.getJSONObject("body");
                setStatus(bodyJsonObject.getStr("status"));
                if ("01".equals(status)) {
                    message = "该笔交易已成功";
                    success = true;
                } else if ("02".equals(status)) {
                    // Code 02 means the transaction did not succeed and sets only the message. Any
                    // other code, including a null status, falls to the else branch and becomes
                    // the message, also without success.
                    message = "该笔交易未成功";
                } else {
                    message = status;
                }
            }
        }
    }

    /**
     * Equality ignores all fields, so any two instances are equal, which agrees with hash code 1.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof XsBankCoinTransResultQueryResponse)) return false;
        final XsBankCoinTransResultQueryResponse other = (XsBankCoinTransResultQueryResponse) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof XsBankCoinTransResultQueryResponse;
    }

    public int hashCode() {
        return 1;
    }

    public String toString() {
        return "XsBankCoinTransResultQueryResponse()";
    }

}
