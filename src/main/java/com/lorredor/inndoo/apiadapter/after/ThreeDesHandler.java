package com.lorredor.inndoo.apiadapter.after;

import cn.hutool.crypto.SecureUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;

import java.nio.charset.StandardCharsets;

/**
 * The reply is Base64 of DESede ciphertext under the request's encryptKey; returns the plain text.
 */
public class ThreeDesHandler implements BaseAfterHandler {
    @Override
    public String convert(APIRequest request, String res) {
        // The key is encryptKey's UTF-8 bytes, and the reply is trimmed so surrounding whitespace
        // does not break decoding.
        return SecureUtil.desede(request.getEncryptKey().getBytes(StandardCharsets.UTF_8)).decryptStr(res.trim());
    }
}
