/*
 * Base parameter for Huzhou bank phone lookups. It holds the phone number and return type value.
 * getBodyStr builds the JSON body from them, with the phone SM2-encrypted under the request's
 * public key and the return type value sent as plain text.
 */
package com.lorredor.inndoo.apiadapter.param.huzhoubank;

import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.BaseRequest;
import com.lorredor.inndoo.apiadapter.util.SM2Util;

import java.util.HashMap;
import java.util.Map;

/**
 * 湖州银行-通过手机号获取数据
 */

public abstract class HuZhouActivityBaseRequest implements BaseRequest {

    /**
     * The type bound makes getParam() return this class, so the phone and return type can be read
     * from it. A new SM2Util is created on every call.
     */
    protected <T extends HuZhouActivityBaseRequest> String getBodyStr(APIRequest<T> apiRequest) {
        SM2Util sm2Util = new SM2Util();
        // The public key comes from the APIRequest as hex and is converted into a key before
        // encrypting. The cipher bytes are then hex-encoded so they can sit in a JSON string.
        byte[] bytes = sm2Util.encrypt(apiRequest.getParam().getPhoneNo(), sm2Util.hexToPublicKey(apiRequest.getPublicKey()));
        String encryptPhone = SM2Util.byteToHex(bytes);
        // PHONE_NO and RETURN_TYPE_VALUE are the field names written into the body.
        Map paramMap = new HashMap<String, String>();
        paramMap.put("PHONE_NO", encryptPhone);
        paramMap.put("RETURN_TYPE_VALUE", apiRequest.getParam().getReturnTypeValue());
        return JSONUtil.toJsonStr(paramMap);
    }

    private String phoneNo;

    private String returnTypeValue;

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getReturnTypeValue() {
        return returnTypeValue;
    }

    public void setReturnTypeValue(String returnTypeValue) {
        this.returnTypeValue = returnTypeValue;
    }
}
