/*
 * Base for GET requests: the param bean's properties become a map, which HttpUtil encodes as a URL
 * query string.
 */
package com.lorredor.inndoo.apiadapter;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.http.HttpUtil;

import java.util.Map;

public abstract class SimpleGetRequest implements BaseRequest {
    protected String getQueryStr(APIRequest apiRequest) {
        Map<String, Object> paramMap = BeanUtil.beanToMap(apiRequest.param);
        String params = HttpUtil.toParams(paramMap);
        return params;
    }
}
