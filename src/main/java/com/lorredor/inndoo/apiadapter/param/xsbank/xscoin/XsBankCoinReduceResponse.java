/*
 * Maps the status code in a coin-consumption reply to a readable message, and marks success only
 * for code 01. The status string is stored on the inherited response before the branches compare
 * it.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xscoin;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointReduceResponse;

/**
 * 消费锡币返回参数
 */
public class XsBankCoinReduceResponse extends PointReduceResponse {

    @Override
    public void convert(APIRequest apiRequest, String content) {
        // Null, empty or body-less content returns with status, message and success untouched.
        if (StrUtil.isNotEmpty(content)) {
            JSONObject jsonObject = JSONUtil.parseObj(content);
            if (jsonObject.containsKey("body")) {
                JSONObject bodyJsonObject = jsonObject.getJSONObject("body");
                setStatus(bodyJsonObject.getStr("status"));
                if ("01".equals(status)) {
                    message = "消耗成功";
                    success = true;
                } else if ("02".equals(status)) {
                    // In the issue reply, an earlier completed issue counts as success. Here, code
                    // 02 for an earlier completed consumption only sets the message, and success
                    // is not set.
                    message = "该笔锡币之前已消耗成功";
                } else if ("03".equals(status)) {
                    // Codes 03 and 04 also leave success unset, so telling them apart needs status
                    // or message.
                    message = "用户锡币不足";
                } else if ("04".equals(status)) {
                    message = "失败（超时等异常）";
                } else {
                    // Unknown codes, and a null status when the body has none, are copied into
                    // message unchanged.
                    message = status;
                }
            }
        }
    }

    /**
     * No fields are compared, so every two instances are equal, consistent with the constant hash
     * code.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof XsBankCoinReduceResponse)) return false;
        final XsBankCoinReduceResponse other = (XsBankCoinReduceResponse) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof XsBankCoinReduceResponse;
    }

    public int hashCode() {
        return 1;
    }

    public String toString() {
        return "XsBankCoinReduceResponse()";
    }

}
