/*
 * Builds the query "src=" plus the AES-encrypted text "1001|phone|A|certNo". For example, phone P
 * and certNo C give the message "1001|P|A|C" before encryption.
 */
package com.lorredor.inndoo.apiadapter;

import cn.hutool.core.bean.BeanUtil;

import com.lorredor.inndoo.apiadapter.util.AESUtil;

import java.util.Map;

public class JSCCBGetRequest implements BaseRequest {

	protected String getQueryStr(APIRequest apiRequest) {
		Map<String, Object> paramMap = BeanUtil.beanToMap(apiRequest.param);

		String message = "1001" + "|" + paramMap.get("phone") + "|A|" + paramMap.get("certNo");
		String src = AESUtil.aes_encrypt(message);
		return "src=" + src;
	}
}
