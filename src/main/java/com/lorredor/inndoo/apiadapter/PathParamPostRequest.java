/*
 * Base for POST requests that expose the param bean two ways: as a URL-encoded query string built
 * from its properties, and as a JSON body; the two getters work independently.
 */
package com.lorredor.inndoo.apiadapter;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONUtil;

import java.util.Map;

public abstract class PathParamPostRequest implements BaseRequest {
    protected String getQueryStr(APIRequest apiRequest) {
        Map<String, Object> paramMap = BeanUtil.beanToMap(apiRequest.param);
        String params = HttpUtil.toParams(paramMap);
        return params;
    }
    protected String getBodyStr(APIRequest apiRequest) {
        return JSONUtil.toJsonStr(apiRequest.param);
    }
}
