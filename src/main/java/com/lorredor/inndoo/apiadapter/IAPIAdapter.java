package com.lorredor.inndoo.apiadapter;

/**
 * 发起http请求接口
 *
 */
public interface IAPIAdapter {

    /**
     * 发起请求，获取请求结果
     *
     * @param apiRequest 请求信息
     * @param clazz    返回内容类型
     * @param <T>      界面请求类型
     * @return
     */
    <T extends ConvertRule> APIResponse request(APIRequest apiRequest, Class<T> clazz);

    /**
     * 发起请求，获取请求结果
     *
     * @param apiRequest 请求信息
     * @param clazz    返回内容类型
     * @param ignore
     * @param <T>      界面请求类型
     * @return
     */
    <T extends ConvertRule> APIResponse request(APIRequest apiRequest, Class<T> clazz, boolean ignore);

}
