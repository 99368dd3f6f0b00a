package com.lorredor.inndoo.apiadapter;

/**
 * 通用请求基类
 */
public interface BaseRequest {
	
}
