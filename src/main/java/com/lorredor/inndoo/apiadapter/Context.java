/*
 * Pairs a Config with a property map taken from its getters at construction, plus an optional
 * version that the one-argument constructor leaves null.
 */
package com.lorredor.inndoo.apiadapter;

import cn.hutool.core.bean.BeanUtil;

import java.util.Map;

import lombok.Getter;

@Getter
public class Context {

	private final Map<String, Object> options;

	private String version;

	private Config config;

	public Context(Config options) {
		this.config = options;
		this.options = BeanUtil.beanToMap(options);
	}

	public Context(Config options, String version) {
		this.config = options;
		this.options = BeanUtil.beanToMap(options);
		this.version = version;
	}

}
