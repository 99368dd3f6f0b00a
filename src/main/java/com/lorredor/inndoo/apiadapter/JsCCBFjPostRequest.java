/*
 * Builds the header and content maps for an encrypted, signed POST. getQueryStr turns the param
 * bean into a map and moves its ccbhappid value into a ccbh-appid header. It then adds a
 * millisecond timestamp and a dashless UUID nonce, AES-encrypts the remaining fields as Base64
 * JSON, and adds an uppercase MD5 signature to the header. getKey derives a 16-byte AES key from a
 * password and caches it per password in a static map shared by all instances.
 */
package com.lorredor.inndoo.apiadapter;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.util.CharsetUtil;
import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.symmetric.SymmetricAlgorithm;
import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.util.SafeAESUtil;

import java.nio.charset.StandardCharsets;
import java.security.spec.KeySpec;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Base64;

public abstract class JsCCBFjPostRequest implements BaseRequest {

    private static Map<String, byte[]> keyMap = new HashMap<>();
    /**
     * Arrays.copyOf truncates or zero-pads the ASCII bytes, so "secret" becomes its 6 bytes
     * followed by 10 zero bytes; the encoded key is then stored so a repeated password skips
     * derivation.
     */
    private static byte[] getKey(String password){
        byte[] key = keyMap.get(password);
        if(key == null){
            //通过密码（不足16位需要补足到16位）来生成密钥
            //这是一种通过密码生成密钥的方法。其中password经过ASCII编码生成byte数组后，
            // 生成符合规范的16位byte数组，这就是密钥。这种方法主要是是为了保证生成的key符合AES加密密钥.
            byte[] keyBytes = Arrays.copyOf(password.getBytes(CharsetUtil.charset("ASCII")), 16);
            KeySpec keySpec = new SecretKeySpec(keyBytes, SymmetricAlgorithm.AES.getValue());
            key = SecureUtil.generateKey(SymmetricAlgorithm.AES.getValue(), keySpec).getEncoded();
            keyMap.put(password, key);
        }
        return key;
    }

    protected Map getQueryStr(APIRequest apiRequest) {
        Map paramMap = BeanUtil.beanToMap(apiRequest.param);
        Map<String,String> header = new HashMap<>();
        // ccbhappid must be present and non-null or toString throws; it is removed next so it
        // travels only in the header, not inside the encrypted data.
        header.put("ccbh-appid",paramMap.get("ccbhappid").toString());
        paramMap.remove("ccbhappid");
        header.put("ccbh-timestamp",String.valueOf(System.currentTimeMillis()));
        header.put("ccbh-nonce-str", StrUtil.replace(IdUtil.randomUUID(),"-",""));
        Map returnMap = new HashMap();
        Map<String,String> contentMap = new HashMap<>();
        String data = JSONUtil.toJsonStr(paramMap);
        String content = Base64.encodeBase64String(SafeAESUtil.encryptNew(data.getBytes(StandardCharsets.UTF_8),apiRequest.getEncryptKey(),apiRequest.getEncryptIv()));
        // The signed text wraps content in the same {"data":...} JSON the body carries, then
        // appends appid, nonce, secret and timestamp in that fixed order, so every header value
        // must be set before this point.
        String src = "{\"data\":\""+content+"\"}"+header.get("ccbh-appid")+header.get("ccbh-nonce-str")+apiRequest.getSecret()+header.get("ccbh-timestamp");
        String sign =  SecureUtil.md5(src).toUpperCase();
        header.put("ccbh-sign",sign);
        contentMap.put("data",content);
        returnMap.put("header",header);
        returnMap.put("content",contentMap);
        return returnMap;
    }
}
