/*
 * Carries the JSON body for sending WeChat template messages. Unlike SendMsgRequest, it names a
 * templateCode and presets the message type and async flag.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendWxMsg;

import com.lorredor.inndoo.apiadapter.JsonRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import lombok.Data;

import java.util.List;

@Data
@RequestDefine(path = "/ums-api/wxMap/sendMessage", name = "消息中心，发送微信模板消息")
public class SendWxMsgRequest extends JsonRequest {
    private String appKey;
    private String appSecret;
    private String bizNo;
    /**
     * Defaults to MARKET, a value that is not among the SendMsgType codes.
     */
    private String messageType = "MARKET";
    private String callbackUrl;
    private List<SendWxMsgContentModel> contentModels;
    /**
     * Requests are asynchronous unless a caller sets this to false.
     */
    private Boolean async = true;
    private String templateCode;
}
