/*
 * Builds an SMS send request from separate arguments, passes it to APIAdapter and returns the
 * adapter's response. sendMsg copies each argument onto a new SendMsgRequest. It then wraps that
 * request with the gateway root URL in an APIRequest and asks for a SendMsgResponse. main makes
 * one call with a single content entry.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendMsg;

import cn.hutool.core.util.StrUtil;

import com.lorredor.inndoo.apiadapter.APIAdapter;
import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.APIResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息处理处理器
 */
public class XsBankSendMsgProcessor {

    public APIResponse sendMsg(String url, String appKey, String appSecret, Boolean async, String bizNo, String callbackUrl,String messageType,List<SendMsgContentModel> contentModels) {
        SendMsgRequest request = new SendMsgRequest();
        // A blank key or secret returns null without sending anything, so callers must check for
        // null. The other arguments, including a null contentModels, are passed on unchecked.
        if (StrUtil.isBlank(appKey) || StrUtil.isBlank(appSecret)){
            return null;
        }
        request.setAppKey(appKey);
        request.setAppSecret(appSecret);
        request.setAsync(async);
        request.setBizNo(bizNo);
        request.setCallbackUrl(callbackUrl);
        request.setMessageType(messageType);
        request.setContentModels(contentModels);
        APIRequest<SendMsgRequest> apiRequest = new APIRequest<>();
        // The root URL goes on the wrapper, while the endpoint path is declared on SendMsgRequest.
        apiRequest.setRootUrl(url);
        apiRequest.setParam(request);
        APIResponse<SendMsgResponse> response = APIAdapter.request(apiRequest, SendMsgResponse.class);
        return response;
    }

    public static void main(String[] args) {
        // Double-brace initialisation: an anonymous ArrayList subclass whose initialiser adds one
        // content entry.
        List<SendMsgContentModel> contentModels = new ArrayList<SendMsgContentModel>(){
            {
                SendMsgContentModel sendMsgContentModel = new SendMsgContentModel();
                sendMsgContentModel.setContent("test");
                sendMsgContentModel.setTarget("13800000000");
                add(sendMsgContentModel);
            }
        };
        APIResponse apiResponse = new XsBankSendMsgProcessor().sendMsg("http://sms-gateway.example:31101", "YOUR_APP_KEY", "YOUR_APP_SECRET", true, "test", "", "", contentModels);
        System.out.println(apiResponse);
    }


}
