package com.lorredor.inndoo.apiadapter.manager.message;

import com.lorredor.inndoo.apiadapter.APIResponse;
import com.lorredor.inndoo.apiadapter.Context;
import com.lorredor.inndoo.apiadapter.IAPIAdapter;
import com.lorredor.inndoo.apiadapter.manager.AbstractFunction;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendEmail.SendEmailRequest;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendEmail.SendEmailResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendMsg.SendMsgContentModel;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendMsg.SendMsgResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendWxMsg.SendWxMsgContentModel;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendWxMsg.SendWxMsgResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.smsTemplate.SmsTemplateResponse;

import java.io.File;
import java.util.List;

/**
 * Message channel operations an adapter implementation must provide; each call returns its typed
 * result wrapped in an APIResponse.
 */
public abstract class Msg extends AbstractFunction {
    /**
     * Context and adapter are handed unchanged to AbstractFunction.
     */
    public Msg(Context context, IAPIAdapter adapter) {
        super(context, adapter);
    }


    /**
     * Boolean sendNow is a wrapper type, so implementations can receive null as well as true or
     * false.
     */
    public abstract APIResponse<SendMsgResponse> sendPhoneMsg(Boolean sendNow, String mobile, String templateId, String content, List<SendMsgContentModel> modelList);

    public abstract APIResponse<SendWxMsgResponse> sendWxMsg(Boolean sendNow, String toWxId, String wxPlatUserId, List<SendWxMsgContentModel> modelList, String returnUrl);

    public abstract APIResponse<SendEmailResponse> sendEmail(String fromUser, String email, SendEmailRequest.SendEmailContentModel contentModel, List<File> attachments);

    /**
     * Pages through SMS templates; all three arguments are Integer wrappers and may arrive as
     * null.
     */
    public abstract APIResponse<SmsTemplateResponse> template(Integer pageNum, Integer pageSize, Integer smsTemplateType);
}
