/*
 * Holds connection settings read through getters only, so a Config cannot change after
 * construction. The four-argument constructor leaves appKey and appSecret null; the six-argument
 * one sets every field.
 */
package com.lorredor.inndoo.apiadapter;

public class Config {

	private String rootUrl;

	private String tenantId;

	private String appId;

	/**
	 * APIAdapterFactory uses this code as the prefix of manager class names, so it must match an
	 * implementation class name exactly.
	 */
	private String contentProviderCode;

	private String appKey;

	private String appSecret;

	public Config() {
	}

	public Config(String rootUrl, String tenantId, String appId, String contentProviderCode) {
		this.rootUrl = rootUrl;
		this.tenantId = tenantId;
		this.appId = appId;
		this.contentProviderCode = contentProviderCode;
	}


	public Config(String rootUrl, String appKey, String appSecret, String tenantId, String appId,
			String contentProviderCode) {
		this.rootUrl = rootUrl;
		this.appKey = appKey;
		this.appSecret = appSecret;
		this.tenantId = tenantId;
		this.appId = appId;
		this.contentProviderCode = contentProviderCode;
	}

	public String getRootUrl() {
		return rootUrl;
	}

	public String getTenantId() {
		return tenantId;
	}

	public String getAppId() {
		return appId;
	}

	public String getContentProviderCode() {
		return contentProviderCode;
	}

	public String getAppKey() {
		return appKey;
	}

	public String getAppSecret() {
		return appSecret;
	}

}
