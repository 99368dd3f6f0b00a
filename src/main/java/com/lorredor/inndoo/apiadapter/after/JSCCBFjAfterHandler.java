/*
 * Unwraps an encrypted JSON response. It reads the "data" field, Base64-decodes it, decrypts it
 * with the request's key and IV, and returns the plaintext decoded as UTF-8.
 */
package com.lorredor.inndoo.apiadapter.after;

import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.util.SafeAESUtil;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;

public class JSCCBFjAfterHandler implements BaseAfterHandler {
    @Override
    public String convert(APIRequest request,String res) {
        Map map = JSONUtil.toBean(res, Map.class);
        // A response with no "data" field gives null from the map, so toString throws a
        // NullPointerException here.
        String data = map.get("data").toString();
        byte[] bytes = SafeAESUtil.decryptNew(Base64.decodeBase64(data.getBytes()), request.getEncryptKey(), request.getEncryptIv());
        res=new String(bytes, StandardCharsets.UTF_8);
        return res;
    }
}
