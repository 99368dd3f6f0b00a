/*
 * Turns the reply to a coin issue into status, message and success on the inherited response. The
 * status code in the JSON body picks a readable message, and three of the codes also mark the call
 * successful.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xscoin;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointAddResponse;

/**
 * 发放锡币返回参数
 */
public class XsBankCoinAddResponse extends PointAddResponse {

    /**
     * Status 01 (new user), 02 (existing user) and 03 (already issued earlier) set success.
     */
    @Override
    public void convert(APIRequest apiRequest, String content) {
        // Null or empty content, or a reply without a body key, returns with nothing set. Any
        // exception from parsing content that is not a JSON object is not caught here.
        if (StrUtil.isNotEmpty(content)) {
            JSONObject jsonObject = JSONUtil.parseObj(content);
            if (jsonObject.containsKey("body")) {
                JSONObject bodyJsonObject = jsonObject.getJSONObject("body");
                setStatus(bodyJsonObject.getStr("status"));
                if ("01".equals(status)) {
                    message = "新用户发放成功";
                    success = true;
                } else if ("02".equals(status)) {
                    message = "老用户发放成功";
                    success = true;
                } else if ("03".equals(status)) {
                    message = "该笔锡币之前已发放成功";
                    success = true;
                } else if ("04".equals(status)) {
                    // Code 04 sets only the message; success is left as it was, not forced to
                    // false.
                    message = "失败（超时等异常）";
                } else {
                    // Any other code becomes the message as is. A body with no status gives a null
                    // status, which no branch matches, so message ends up null.
                    message = status;
                }
            }
        }
    }

    /**
     * No fields are compared, so any two instances of this class are equal, which agrees with the
     * constant hash code.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof XsBankCoinAddResponse)) return false;
        final XsBankCoinAddResponse other = (XsBankCoinAddResponse) o;
        if (!other.canEqual(this)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof XsBankCoinAddResponse;
    }

    public int hashCode() {
        return 1;
    }

    public String toString() {
        return "XsBankCoinAddResponse()";
    }

}
