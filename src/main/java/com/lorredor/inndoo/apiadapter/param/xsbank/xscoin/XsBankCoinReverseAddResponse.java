/*
 * Maps the status code in an issue-reversal reply to a readable message, with success for code 01
 * only. The codes and the way they are handled mirror the consumption-reversal reply.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xscoin;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointReverseAddResponse;

/**
 * 发放冲正返回参数
 */
public class XsBankCoinReverseAddResponse extends PointReverseAddResponse {

    @Override
    public void convert(APIRequest apiRequest, String content) {
        // Null, empty or body-less content leaves status, message and success untouched.
        if (StrUtil.isNotEmpty(content)) {
            JSONObject jsonObject = JSONUtil.parseObj(content);
            if (jsonObject.containsKey("body")) {
                JSONObject bodyJsonObject = jsonObject.getJSONObject("body");
                // Assigns the inherited status field directly, where the sibling responses call
                // setStatus; the branches below read that same field.
                status = bodyJsonObject.getStr("status");
                if ("01".equals(status)) {
                    message = "撤销成功";
                    success = true;
                } else if ("02".equals(status)) {
                    // Codes 02 and 03 set only the message, so success stays as it was for a
                    // missing original transaction or an earlier reversal.
                    message =  "原交易不存在";
                } else if ("03".equals(status)) {
                    message =  "该笔交易之前已经撤销";
                } else if ("04".equals(status)) {
                    message =   "失败（超时等异常）";
                } else {
                    // Unrecognised codes, including a null status, are used as the message
                    // unchanged.
                    message =  status;
                }
            }
        }
    }

    /**
     * No fields take part, so every two instances compare equal, in line with the constant hash
     * code.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof XsBankCoinReverseAddResponse)) return false;
        final XsBankCoinReverseAddResponse other = (XsBankCoinReverseAddResponse) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof XsBankCoinReverseAddResponse;
    }

    public int hashCode() {
        return 1;
    }

    public String toString() {
        return "XsBankCoinReverseAddResponse()";
    }

}
