/*
 * Builds the JSON body for an RSA-protected bank API. getBodyStr picks business fields by the
 * runtime type of the param, adds externalNo and sysSeqNo, and serializes them as bizContent.
 * generateSignMap then adds transaction fields, the app secret and app id. It signs the plain
 * bizContent with the private key and replaces it with its public-key encryption. Sequence, date
 * and time are fixed when the param object is created, so reusing one object for several sends
 * repeats them.
 */
package com.lorredor.inndoo.apiadapter;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.IdUtil;
import cn.hutool.json.JSONUtil;
import cn.valbetor.rsa.utils.UseRSAUtil;

import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.CheckIsBindRequest;
import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.CheckIsTiedRequest;
import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.CusAssetsRequest;
import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.CusImbd30Request;
import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.QurAwdStatusRequest;
import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.SendAwardRequest;
import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.SendPointRequest;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public abstract class ZhengzhouBankRequest implements BaseRequest {

    /**
     * A 32-character UUID without dashes, created once per instance and sent as tranSeq.
     */
    private String tranSeq = IdUtil.simpleUUID();

    private String sysSeqNo;

    /**
     * Has no setter, so every request sends sendPoints as externalNo whatever its transaction
     * type.
     */
    private String externalNo = "sendPoints";

    /**
     * Date and time are captured at construction in yyyyMMdd and HHmmss form, not at send time.
     */
    private String tranDate = DateUtil.format(new Date(), "yyyyMMdd");

    private String tranTime = DateUtil.format(new Date(), "HHmmss");

    /**
     * Sent as securityType; it has no setter.
     */
    private String securityType = "rsa";

    /**
     * Only read by getAppId; the body's appId comes from apiRequest.getAppId() instead.
     */
    private String appId;

    /**
     * 交易码
     */
    private String tranCode;

    /**
     * Signs the UTF-8 bytes with the private key; a failure is thrown, so no request goes out.
     */
    private <T extends ZhengzhouBankRequest> String sign(APIRequest<T> apiRequest,String bizContent){
        String sign = "";
        try {
            sign = UseRSAUtil.sign(apiRequest.getPrivateKey(),bizContent.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException("RSA signing failed", e);
        }
        return sign;
    }

    /**
     * Encrypts the UTF-8 bytes with the public key and Base64-encodes; a failure is thrown, so the
     * plain bizContent never goes out.
     */
    public <T extends ZhengzhouBankRequest> String getBizContent(APIRequest<T> apiRequest,String bizContent){
        try {
            byte[] bizContents = UseRSAUtil.encrypt(apiRequest.getPublicKey(),
                    bizContent.getBytes(StandardCharsets.UTF_8));
            bizContents = Base64.getEncoder().encode(bizContents);
            // Base64 output is ASCII, so decoding it with the default charset yields the same
            // text.
            bizContent = new String(bizContents);
        } catch (Exception e) {
            throw new IllegalStateException("RSA encryption failed", e);
        }
        return bizContent;
    }

    /**
     * Mutates the map passed in and returns that same map.
     */
    private <T extends ZhengzhouBankRequest> Map generateSignMap(APIRequest<T> apiRequest, Map paramMap) {
        paramMap.put("tranDate",apiRequest.getParam().getTranDate());
        paramMap.put("tranTime",apiRequest.getParam().getTranTime());
        paramMap.put("tranSeq",apiRequest.getParam().getTranSeq());
        paramMap.put("securityType",apiRequest.getParam().getSecurityType());
        // The app secret is sent as a plain body field next to the signature.
        paramMap.put("appSecret",apiRequest.getSecret());
        paramMap.put("appId",apiRequest.getAppId());

        // bizContent must already be in the map, or toString throws.
        String bizContent = paramMap.get("bizContent").toString();
        // Signing has to happen before the encrypted text overwrites bizContent, because the
        // signature covers the plaintext JSON.
        String sign = sign(apiRequest,bizContent);
        paramMap.put("sign",sign);
        String bizCon = getBizContent(apiRequest,bizContent);
        paramMap.put("bizContent",bizCon);
        return paramMap;
    }

    /**
     * Each branch copies only the fields its request type needs; a param matching none of the
     * types still gets the two common fields added after the chain.
     */
    protected <T extends ZhengzhouBankRequest> String getBodyStr(APIRequest<T> apiRequest) {
        Map bizContentMap = new HashMap();
        if(apiRequest.getParam() instanceof SendPointRequest){
            //积分调整
            SendPointRequest sendPointRequest = (SendPointRequest)apiRequest.getParam();
            bizContentMap.put("pointsamount",sendPointRequest.getPointsamount());
            bizContentMap.put("hostno",sendPointRequest.getHostno());
            bizContentMap.put("ruleAct",sendPointRequest.getRuleAct());
        }else if(apiRequest.getParam() instanceof SendAwardRequest){
            //奖励发放
            SendAwardRequest sendAwardRequest = (SendAwardRequest)apiRequest.getParam();
            bizContentMap.put("hostno",sendAwardRequest.getHostno());
            bizContentMap.put("paytime",sendAwardRequest.getPaytime());
            bizContentMap.put("targetLv",sendAwardRequest.getTargetLv());
            bizContentMap.put("targetNo",sendAwardRequest.getTargetNo());
        }else if(apiRequest.getParam() instanceof CusAssetsRequest){
            //查看用户资产
            CusAssetsRequest cusAssetsRequest = (CusAssetsRequest)apiRequest.getParam();
            bizContentMap.put("cust_id",cusAssetsRequest.getCust_id());
        }else if(apiRequest.getParam() instanceof CheckIsBindRequest){
            //查看用户是否绑定
            CheckIsBindRequest checkIsBindRequest = (CheckIsBindRequest)apiRequest.getParam();
            bizContentMap.put("wechat_openid",checkIsBindRequest.getWechat_openid());
        }else if(apiRequest.getParam() instanceof CheckIsTiedRequest){
            //查看是否已经绑定其他银行卡
            CheckIsTiedRequest checkIsTiedRequest = (CheckIsTiedRequest)apiRequest.getParam();
            bizContentMap.put("wechat_openid",checkIsTiedRequest.getWechat_openid());
        }else if(apiRequest.getParam() instanceof CusImbd30Request){
            //查看登记在3.0系统中的卡片
            CusImbd30Request cusImbd30Request = (CusImbd30Request)apiRequest.getParam();
            bizContentMap.put("cust_id",cusImbd30Request.getCust_id());
        }else if(apiRequest.getParam() instanceof QurAwdStatusRequest){
            //查看奖励是否领取
            QurAwdStatusRequest qurAwdStatusRequest = (QurAwdStatusRequest)apiRequest.getParam();
            bizContentMap.put("requestId",qurAwdStatusRequest.getRequestId());
            bizContentMap.put("ytdAwardId",qurAwdStatusRequest.getYtdAwardId());
            bizContentMap.put("actId",qurAwdStatusRequest.getActId());
            bizContentMap.put("awardId",qurAwdStatusRequest.getAwardId());
            bizContentMap.put("awardGrade",qurAwdStatusRequest.getAwardGrade());
            bizContentMap.put("hostCustNo",qurAwdStatusRequest.getHostCustNo());
        }
        bizContentMap.put("externalNo",apiRequest.getParam().getExternalNo());
        bizContentMap.put("sysSeqNo",apiRequest.getParam().getSysSeqNo());

        // Example: a SendPointRequest yields JSON with pointsamount, hostno, ruleAct, externalNo
        // and sysSeqNo keys; HashMap iteration decides key order in the text that gets signed.
        String bizContent = JSONUtil.toJsonStr(bizContentMap);

        Map paramMap = new HashMap();
        paramMap.put("tranCode",apiRequest.getParam().getTranCode());
        paramMap.put("bizContent",bizContent);
        paramMap = generateSignMap(apiRequest,paramMap);

        // The final body holds nine keys: tranCode, the encrypted bizContent, sign, and the six
        // transaction and credential fields.
        return  JSONUtil.toJsonStr(paramMap);
    }


    public String getTranSeq() {
        return tranSeq;
    }

    public String getSysSeqNo() {
        return sysSeqNo;
    }

    /**
     * Must be set before getBodyStr runs; its value is copied into bizContent.
     */
    public void setSysSeqNo(String sysSeqNo) {
        this.sysSeqNo = sysSeqNo;
    }

    public String getExternalNo() {
        return externalNo;
    }

    public String getTranDate() {
        return tranDate;
    }

    public String getTranTime() {
        return tranTime;
    }

    public String getSecurityType() {
        return securityType;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getTranCode() {
        return tranCode;
    }

    /**
     * The transaction code goes into the body outside bizContent, so the signature does not cover
     * it.
     */
    public void setTranCode(String tranCode) {
        this.tranCode = tranCode;
    }
}
