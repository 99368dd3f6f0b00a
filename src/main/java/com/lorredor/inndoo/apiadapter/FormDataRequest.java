package com.lorredor.inndoo.apiadapter;

import java.util.Map;

/**
 * Base class for requests sent as form posts built from getParamMap.
 */
public abstract class FormDataRequest implements BaseRequest {
    /**
     * 获取表单的参数
     *
     * @return 参数的名称和值
     */
    public abstract Map<String, Object> getParamMap();
}
