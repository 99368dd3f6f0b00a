/*
 * Encrypts and decrypts byte arrays with AES in CBC mode with PKCS5 padding. Each call builds a
 * new hutool AES instance from the UTF-8 bytes of the key and IV strings. The key must come to 16,
 * 24 or 32 bytes, and the IV to 16 bytes.
 */
package com.lorredor.inndoo.apiadapter.util;

import cn.hutool.crypto.Mode;
import cn.hutool.crypto.Padding;
import cn.hutool.crypto.symmetric.AES;

import java.nio.charset.StandardCharsets;

/**
 * AES/CBC/PKCS5Padding with a text key and iv.
 */
public class SafeAESUtil {

	public static byte[] encryptNew(byte[] data, String key, String iv) {
		return aes(key, iv).encrypt(data);
	}

	public static byte[] decryptNew(byte[] data, String key, String iv) {
		return aes(key, iv).decrypt(data);
	}

	private static AES aes(String key, String iv) {
		return new AES(Mode.CBC, Padding.PKCS5Padding, key.getBytes(StandardCharsets.UTF_8), iv.getBytes(StandardCharsets.UTF_8));
	}
}
