/*
 * Base for requests whose body is the param bean serialized directly to JSON.
 */
package com.lorredor.inndoo.apiadapter;

import cn.hutool.json.JSONUtil;

public abstract class JsonRequest implements BaseRequest {
    protected String getBodyStr(APIRequest apiRequest) {
        return JSONUtil.toJsonStr(apiRequest.param);
    }
}
