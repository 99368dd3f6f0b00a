/*
 * Base for POST requests that hand the param bean over as a plain property map, not an encoded
 * string.
 */
package com.lorredor.inndoo.apiadapter;

import cn.hutool.core.bean.BeanUtil;

import java.util.Map;

public abstract class SimplePostRequest implements BaseRequest {
    protected Map getQueryStr(APIRequest apiRequest) {
        Map paramMap = BeanUtil.beanToMap(apiRequest.param);
        return paramMap;
    }
}
