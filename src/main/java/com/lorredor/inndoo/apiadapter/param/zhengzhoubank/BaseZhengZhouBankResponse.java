/*
 * Holds the envelope fields common to the bank's responses and gives subclasses a way to turn the
 * encrypted bizContent into JSON text with the request's private key. Subclasses call decrypt from
 * their convert methods and parse what it returns.
 */
package com.lorredor.inndoo.apiadapter.param.zhengzhoubank;

import cn.valbetor.rsa.utils.UseRSAUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;

import java.nio.charset.StandardCharsets;

import lombok.Data;

@Data
public abstract class BaseZhengZhouBankResponse {

	/**
	 * 响应日期
	 */
	private String RspDate;
	/**
	 * 响应时间
	 */
	private String RspTime;
	/**
	 * 响应流水号
	 */
	private String RspSeq;
	/**
	 * 签名值
	 */
	private String sign;
	/**
	 * 报文加密方式
	 */
	private String securityType;
	/**
	 * 金融处理返回码
	 */
	private String ErrorCode;
	/**
	 * 金融错误提示信息
	 */
	private String ErrorMsg;
	/**
	 * 交易参数列表
	 */
	private String bizContent;
	
	
	protected String decrypt(APIRequest apiRequest,String encryptbizContent) {
		//私钥解密
        String bizContent = "{}";
		try {
			byte[] bizContents = UseRSAUtil.decrypt(apiRequest.getPrivateKey(), encryptbizContent);
	        bizContent = new String(bizContents, StandardCharsets.UTF_8);
	        // A failed decryption and an empty plaintext both end as "{}", so callers parse an
	        // empty object instead of an empty string.
	        if("".equals(bizContent)){
	        	bizContent = "{}";
	        }
		} catch (Exception e) {
			e.printStackTrace();
		}
        return bizContent;
	}

}
