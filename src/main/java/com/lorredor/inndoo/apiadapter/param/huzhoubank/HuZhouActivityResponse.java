/*
 * Parses the Huzhou bank reply. convert reads the body object of the JSON envelope and copies MSG
 * and STATUS into fields. It then decrypts RETURN_RESULT with the private key held on the
 * APIRequest and stores the plain text as returnResult.
 */
package com.lorredor.inndoo.apiadapter.param.huzhoubank;

import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.ConvertRule;
import com.lorredor.inndoo.apiadapter.util.SM2Util;

import java.util.Map;

/**
 * 湖州银行-通过手机号获取数据
 */
public class HuZhouActivityResponse implements ConvertRule {

    @Override
    public void convert(APIRequest apiRequest, String conent) {
        // The content must be JSON with a body object that holds MSG, STATUS and RETURN_RESULT. A
        // missing body or key makes the following get or toString calls throw
        // NullPointerException.
        Map map = JSONUtil.toBean(conent, Map.class);
        Map<String, Object> bodyMap = (Map<String, Object>) map.get("body");
        setMsg(bodyMap.get("MSG").toString());
        setStatus(bodyMap.get("STATUS").toString());
        String returnResult=decrypt(apiRequest,bodyMap.get("RETURN_RESULT").toString());
        setReturnResult(returnResult);
    }

    /**
     * 解密
     */
    private String decrypt(APIRequest apiRequest, String encryptbizContent) {
        // The result starts empty. If hex decoding, key loading or decryption throws, the stack
        // trace is printed and an empty string is returned, so the exception never reaches
        // convert.
        String decryptStr = "";
        SM2Util sm2Util = new SM2Util();
        try {
            decryptStr = sm2Util.decrypt(SM2Util.hexToByte(encryptbizContent),
                    sm2Util.hexToPrivateKey(apiRequest.getPrivateKey()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptStr;
    }

    /**
     * 返回状态码
     */
    private String status;
    /**
     * 返回消息
     */
    private String msg;
    /**
     * 业务数据，由加密的RETURN_RESULT经国密算法解密得到的明文
     */
    private String returnResult;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getReturnResult() {
        return returnResult;
    }

    public void setReturnResult(String returnResult) {
        this.returnResult = returnResult;
    }
}
