package com.lorredor.inndoo.apiadapter.util;

import cn.hutool.crypto.SecureUtil;

import java.nio.charset.StandardCharsets;

/**
 * AES (ECB, PKCS5 padding) with hex text, which a query string carries unescaped.
 */
public class AESUtil {

	/**
	 * The key the Jiangsu CCB up-value service shares with the caller.
	 */
	private static final String KEY = "YOUR_AES_KEY_16B";

	/**
	 * Always uses KEY; the hex output has 32 digits per 16-byte block.
	 */
	public static String aes_encrypt(String text) {
		return SecureUtil.aes(KEY.getBytes(StandardCharsets.UTF_8)).encryptHex(text, StandardCharsets.UTF_8);
	}

	/**
	 * The key comes from the caller, so text from aes_encrypt decrypts only with KEY passed back.
	 */
	public static String aes_decrypt(String text, String key) {
		return SecureUtil.aes(key.getBytes(StandardCharsets.UTF_8)).decryptStr(text, StandardCharsets.UTF_8);
	}
}
