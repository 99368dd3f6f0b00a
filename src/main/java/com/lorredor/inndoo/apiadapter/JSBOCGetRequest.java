/*
 * Builds a GET query string after first fetching an access token over HTTP. The token is decrypted
 * with the request's encryptKey and combined with the param's openid and data_code.
 */
package com.lorredor.inndoo.apiadapter;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.util.AESUtil;

import java.util.Map;

/**
 * 基于get请求的基础类
 */
public class JSBOCGetRequest implements BaseRequest {

	protected String getQueryStr(APIRequest apiRequest) {

		Map<String, Object> paramMap = BeanUtil.beanToMap(apiRequest.param);

		String tokenUrl = "https://wxopen.example/wxopen/component/accessToken.do?appid=YOUR_APP_ID";
		// Setting testEnv to TRUE switches to the second token endpoint; any other value keeps the
		// first.
		if (Boolean.TRUE.equals(paramMap.get("testEnv"))) {
			tokenUrl = "http://staging.example/wxopen/component/accessToken.do?appid=YOUR_TEST_APP_ID";
		}

		// Waits at most 6000 ms for the token reply.
		String token = HttpUtil.get(tokenUrl, 6000);
		Map mapToken = JSONUtil.toBean(token, Map.class);
		// The reply must be JSON with a "data" field; without it, toString throws
		// NullPointerException.
		token = mapToken.get("data").toString();
		token = AESUtil.aes_decrypt(token, apiRequest.getEncryptKey());

		String queryStr = "access_token=" + token + "&openid=" + paramMap.get("openid") + "&data_code="
				+ paramMap.get("data_code");

		// realOpenId set to TRUE appends aq=m to the query.
		if (Boolean.TRUE.equals(paramMap.get("realOpenId"))) {
			queryStr += "&aq=m";
		}

		return queryStr;
	}

	
}
