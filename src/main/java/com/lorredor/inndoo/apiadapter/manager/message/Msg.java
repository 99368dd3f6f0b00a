/*
 * Abstract message-sending contract built on AbstractFunction, declaring phone, WeChat and email
 * sends plus an SMS template lookup. Each operation returns an APIResponse wrapping its own typed
 * response, and concrete subclasses supply the behavior. The context and adapter passed at
 * construction are held by the base class.
 */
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

public abstract class Msg extends AbstractFunction {
    /**
     * Subclasses must call this, since declaring it removes the implicit no-argument constructor;
     * both arguments go to AbstractFunction unchanged.
     */
    public Msg(Context context, IAPIAdapter adapter) {
        super(context, adapter);
    }


    /**
     * Boolean async is a wrapper type, so implementations can receive null as well as true or
     * false.
     */
    public abstract APIResponse<SendMsgResponse> sendPhoneMsg(Boolean async, String bizNo, String messageType, String callbackUrl, List<SendMsgContentModel> contentModels);

    /**
     * As with sendPhoneMsg, async may be null; the template code is passed separately from the
     * content list.
     */
    public abstract APIResponse<SendWxMsgResponse> sendWxMsg(Boolean async, String bizNo, String callbackUrl, List<SendWxMsgContentModel> contentModels, String templateCode);

    /**
     * Unlike the other sends, this takes no async flag or callback URL, and carries a single
     * content model plus file attachments.
     */
    public abstract APIResponse<SendEmailResponse> sendEmail(String bizNo, String messageType, SendEmailRequest.SendEmailContentModel contentModel, List<File> attachments);

    /**
     * Paging and channel are Integer wrappers, so any of them may arrive as null.
     */
    public abstract APIResponse<SmsTemplateResponse> template(Integer pageNo, Integer pageSize, Integer channel);
}
