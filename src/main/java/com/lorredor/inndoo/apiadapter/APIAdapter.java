/*
 * Sends an APIRequest over HTTP and turns the reply into a typed result. The public request reads
 * the RequestDefine annotation on the param's class to get the path and the post-processing kind.
 * The private request then picks the HTTP form from the param's runtime type: a JSON post, a form
 * post, a GET with a query string, a post with custom headers, or a post with an SM2-encrypted
 * phone number. The raw reply goes through the handler that BaseAfterHandler.container holds for
 * that AfterProcess value. It is then either handed to a fresh resClass instance (IGNORE) or
 * mapped from JSON into resClass, and convert is called on the bean.
 */
package com.lorredor.inndoo.apiadapter;

import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.after.BaseAfterHandler;
import com.lorredor.inndoo.apiadapter.param.huzhoubank.HuZhouActivityBaseRequest;
import com.lorredor.inndoo.apiadapter.param.huzhoubank.HuZhouActivityRequest;
import com.lorredor.inndoo.apiadapter.param.jsboc.JsBocCheckUserRequest;
import com.lorredor.inndoo.apiadapter.util.SM2Util;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class APIAdapter {

	private static final Logger log = LoggerFactory.getLogger(APIAdapter.class);

	/**
	 * Delegates with ignore set to false.
	 */
	public static <T extends ConvertRule> APIResponse request(APIRequest request, Class<T> resClass) {
		return request(request, resClass, false);
	}
	public static <T extends ConvertRule> APIResponse request(APIRequest request, Class<T> resClass, boolean ignore){
		// The param's class must carry @RequestDefine; its path is appended to the root URL by
		// most branches, and its after value selects the reply handler.
		RequestDefine requestDefine = request.getParam().getClass().getAnnotation(RequestDefine.class);
		String path = requestDefine.path();
		APIResponse response = new APIResponse();
		response.setUrl(path);
		String res = request(request, path);
		response.setRes(res);
		// An empty reply, or any reply containing the text "html", counts as failure; the response
		// then holds only the url and raw res, with content and result left unset.
		if (StrUtil.isEmpty(res) || res.contains("html")) {
			response.setSuccess(false);
			return response;
		}
		// Content holds the handler's converted text, while res above keeps the raw reply, so both
		// can be inspected.
		res = BaseAfterHandler.container.get(requestDefine.after()).convert(request, res);
		response.setContent(res);
		response.setSuccess(true);
		// With IGNORE no JSON mapping is done: resClass is built through its no-argument
		// constructor and convert must parse the text itself.
		if (requestDefine.after().equals(AfterProcess.IGNORE)) {
			// 定制化解析结果
			T bean = null;
			try {
				bean = resClass.newInstance();
				bean.convert(request, res);
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
			response.setResult(bean);
			return response;
		}
		T bean = null;
		// Only text that starts with "{" and ends with "}" is mapped as JSON; a reply such as "OK"
		// yields a bean built from "{}", and convert still receives the raw text to fill it.
		if (res.startsWith("{") && res.endsWith("}")) {
			// json 结果
			bean = JSONUtil.toBean(res, resClass);
		} else {
			// 默认结果
			bean = JSONUtil.toBean("{}", resClass);
		}
		bean.convert(request, res);
		response.setResult(bean);
		
		return response;
	}

 /**
  * Ten seconds in milliseconds; only the branches that pass it use it, and the rest use the
  * library default.
  */
 private static final int TIMEOUT = 1000 * 10;
	/**
	 * Branches are tested in order and the first instanceof match wins; a param that matches none
	 * leaves res as "", which the caller reports as failure.
	 */
	private static String request(APIRequest request, String path) {
		String res = "";
		if (request.getParam() instanceof JsonRequest) {
			JsonRequest apiRequest = (JsonRequest) request.getParam();
			String content = apiRequest.getBodyStr(request);
			res = HttpUtil.post(request.getRootUrl() + path, content);
		}  else if (request.getParam() instanceof ZhengzhouBankRequest) {
			ZhengzhouBankRequest apiRequest = (ZhengzhouBankRequest) request.getParam();
			String content = apiRequest.getBodyStr(request);
			res = HttpUtil.post(request.getRootUrl() + path, content, TIMEOUT);
		} else if (request.getParam() instanceof SimpleGetRequest) {
			SimpleGetRequest apiRequest = (SimpleGetRequest) request.getParam();
			String queryStr = apiRequest.getQueryStr(request);
			String url = request.getRootUrl() + path + "?" + queryStr;
			res = HttpUtil.get(url, TIMEOUT);
		} else if (request.getParam() instanceof SimplePostRequest) {
			SimplePostRequest apiRequest = (SimplePostRequest) request.getParam();
			Map map = apiRequest.getQueryStr(request);
			String url = request.getRootUrl() + path;
			res = HttpUtil.post(url, map, TIMEOUT);
		}
		
		else if (request.getParam() instanceof JSCCBGetRequest) {
			JSCCBGetRequest apiRequest = (JSCCBGetRequest) request.getParam();
			String queryStr = apiRequest.getQueryStr(request);
			String url = request.getRootUrl() + path + "?" + queryStr;
			res = HttpUtil.get(url, TIMEOUT);
		} else if (request.getParam() instanceof JsCCBFjPostRequest) {
			JsCCBFjPostRequest apiRequest = (JsCCBFjPostRequest) request.getParam();
			Map map = apiRequest.getQueryStr(request);
			String url = request.getRootUrl() + path;
			// The param's map must hold "content", which is serialized to JSON as the body, and
			// "header", a map of header names to values.
			String body = JSONUtil.toJsonStr(map.get("content"));
			Map<String, String> headers = (Map<String, String>) map.get("header");
			res = HttpRequest.post(url)
					.addHeaders(headers)
					.timeout(TIMEOUT)
					.body(body)
					.execute()
					.body();
		} else if (request.getParam() instanceof HuZhouActivityBaseRequest) {
			HuZhouActivityRequest apiRequest = (HuZhouActivityRequest) request.getParam();

			// 手机号  加密
			SM2Util sm2Util = new SM2Util();

			// The phone number is SM2-encrypted with the request's hex-encoded public key and sent
			// as hex.
			byte[] bytes = sm2Util.encrypt(apiRequest.getPhoneNo(), sm2Util.hexToPublicKey(request.getPublicKey()));
			String encryptPhone = SM2Util.byteToHex(bytes);

			// 参数设置
			Map<String, Object> map = new HashMap<>();
			Map paramMap = new HashMap<>();
			paramMap.put("PHONE_NO", encryptPhone);
			paramMap.put("RETURN_TYPE_VALUE", apiRequest.getReturnTypeValue());
			map.put("body", paramMap);
			Map<String, String> headers = new HashMap<>();
			headers.put("H_CHNL_ID", "YTD");
			headers.put("H_MSG","");
			headers.put("H_RSP_SEQ","");
			headers.put("H_RSP_TIME","");
			String time = System.currentTimeMillis() +"";
			// H_TIME is the current epoch time in milliseconds, and H_NONCE is a fresh UUID
			// without dashes, so every call sends different header values.
			headers.put("H_TIME",time);
			headers.put("H_TIME_OFFSET","100");
			headers.put("H_NONCE", IdUtil.simpleUUID());
			headers.put("H_STATUS","");
			map.put("head",headers);
			// Replaces the request's param with the built map, so the reply handler and convert
			// later see this map instead of the original request object.
			request.setParam(map);

			String content = JSONUtil.toJsonStr(map);

			// Posts to the root URL alone, without the annotation path, and with no explicit
			// timeout.
			res = HttpRequest.post(request.getRootUrl())
					.addHeaders(headers)
					.body(content)
					.execute()
					.body();
		} else if (request.getParam() instanceof JsBocCheckUserRequest) {
			JsBocCheckUserRequest apiRequest = (JsBocCheckUserRequest) request.getParam();
			String queryStr = apiRequest.getQueryStr(request);
			String url = request.getRootUrl() + path + "?" + queryStr;
			res = HttpUtil.get(url, TIMEOUT);
		} else if (request.getParam() instanceof PathParamPostRequest) {
			PathParamPostRequest apiRequest = (PathParamPostRequest) request.getParam();
			String queryStr = apiRequest.getQueryStr(request);
			String content = apiRequest.getBodyStr(request);
			// Sends the query string in the URL and the body content together.
			res = HttpUtil.post(request.getRootUrl() + path + "?" + queryStr, content);
		} else if (request.getParam() instanceof FormDataRequest) {
			FormDataRequest formDataRequest = (FormDataRequest)request.getParam();
			// Posts the param map as form fields.
			res = HttpUtil.post(request.getRootUrl() + path, formDataRequest.getParamMap());
		}
		
		return res;
	}

}
