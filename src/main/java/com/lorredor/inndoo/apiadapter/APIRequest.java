/*
 * Lombok @Data generates accessors for the root URL, the param and the key material that the
 * senders read.
 */
package com.lorredor.inndoo.apiadapter;

import lombok.Data;

@Data
public class APIRequest<T> {
	
	private String rootUrl;
	
	T param;

	private String secret;

	private String appId;

	private String privateKey;

	private String publicKey;

	private String encryptIv;

	private String encryptKey;

}
