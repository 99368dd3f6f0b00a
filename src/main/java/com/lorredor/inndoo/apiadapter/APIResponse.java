package com.lorredor.inndoo.apiadapter;

import lombok.Data;

/**
 * What a call brought back: the raw body (res), the body after the after-process (content), and
 * the result converted from it.
 */
@Data
public class APIResponse<T> {

	private String url;

	private String res;

	private String content;

	private boolean success;

	/**
	 * The processors return raw APIResponse, so callers get result as Object.
	 */
	private T result;

}
