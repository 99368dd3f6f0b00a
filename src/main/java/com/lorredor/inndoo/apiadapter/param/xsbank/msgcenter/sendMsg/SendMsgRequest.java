/*
 * Carries the JSON body for the message center's SMS send call, with its endpoint path declared
 * through RequestDefine. Lombok generates the accessors that XsBankSendMsgProcessor.sendMsg fills.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendMsg;

import com.lorredor.inndoo.apiadapter.JsonRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import lombok.Data;

import java.util.List;

@Data
@RequestDefine(path = "/ums-api/sms/sendMessage", name = "消息中心，发送短信")
public class SendMsgRequest extends JsonRequest {
    private List<SendMsgContentModel> contentModels;
    private String appKey;
    private String appSecret;
    private Boolean async; //是否异步true异步,false同步
    private String bizNo;
    private String callbackUrl;
    private String messageType; //消息类型 VC验证码 DAN到店 BN批量
}
