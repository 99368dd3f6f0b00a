/*
 * Builds message-center requests for phone messages, Wx messages, emails and template paging, and
 * hands each one to the injected adapter for sending. Every method reads the root URL, app key and
 * app secret from context.getConfig(). It copies its arguments into a typed parameter object and
 * wraps that in an APIRequest carrying the root URL. It then returns whatever iApiAdapter.request
 * produces, without inspecting it. The three send methods prefix bizNo with the app key, while
 * template paging sends no bizNo at all.
 */
package com.lorredor.inndoo.apiadapter.manager.message.impl;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.APIResponse;
import com.lorredor.inndoo.apiadapter.Context;
import com.lorredor.inndoo.apiadapter.IAPIAdapter;
import com.lorredor.inndoo.apiadapter.manager.message.Msg;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendEmail.SendEmailRequest;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendEmail.SendEmailResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendMsg.SendMsgContentModel;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendMsg.SendMsgRequest;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendMsg.SendMsgResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendWxMsg.SendWxMsgContentModel;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendWxMsg.SendWxMsgRequest;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendWxMsg.SendWxMsgResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.smsTemplate.SmsTemplateRequest;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.smsTemplate.SmsTemplateResponse;

import java.io.File;
import java.util.List;

/**
 * 消息解决方案
 */
public class XsBankMsg extends Msg {


    /**
     * Passes the context and adapter to the parent constructor. The config is not cached here;
     * each method below fetches it from the context on every call.
     */
    public XsBankMsg(Context context, IAPIAdapter iAPIAdapter) {
        super(context, iAPIAdapter);
    }

    /**
     * Sends a phone message. The config is read once into locals, then bizNo is rewritten as
     * appKey + bizNo before it is copied into the parameter, so the number the service receives is
     * always prefixed. For example, appKey "K1" and bizNo "0001" give "K10001", and a null bizNo
     * becomes "K1null" by Java string concatenation. async, callbackUrl, messageType and
     * contentModels are copied unchanged, nulls included.
     */
    @Override
    public APIResponse<SendMsgResponse> sendPhoneMsg(Boolean async, String bizNo, String messageType, String callbackUrl, List<SendMsgContentModel> contentModels) {
        String rootUrl = context.getConfig().getRootUrl();
        String appKey = context.getConfig().getAppKey();
        String appSecret = context.getConfig().getAppSecret();

        // 拼接前缀
        bizNo = appKey + bizNo;

        SendMsgRequest param = new SendMsgRequest();
        param.setAppKey(appKey);
        param.setAppSecret(appSecret);
        param.setAsync(async);
        param.setBizNo(bizNo);
        param.setCallbackUrl(callbackUrl);
        param.setMessageType(messageType);
        param.setContentModels(contentModels);

        APIRequest<SendMsgRequest> request = new APIRequest<>();
        request.setRootUrl(rootUrl);
        request.setParam(param);
        // The response class tells the adapter what type to read the reply into. The adapter's
        // result is returned as is, whether it reports success or failure.
        APIResponse<SendMsgResponse> response = iApiAdapter.request(request, SendMsgResponse.class);
        return response;
    }

    /**
     * Sends a Wx message built from templateCode and contentModels. It follows the shape of
     * sendPhoneMsg but has no message type, and it fetches the config from the context separately
     * for each field instead of holding it in locals.
     */
    @Override
    public APIResponse<SendWxMsgResponse> sendWxMsg(Boolean async, String bizNo, String callbackUrl, List<SendWxMsgContentModel> contentModels, String templateCode) {
        String appKey = context.getConfig().getAppKey();

        SendWxMsgRequest param = new SendWxMsgRequest();
        param.setAppKey(appKey);
        param.setAppSecret(context.getConfig().getAppSecret());
        param.setAsync(async);
        // The prefix has to be applied before setBizNo on the next line; otherwise the unprefixed
        // number would be sent.
        bizNo = appKey + bizNo;
        param.setBizNo(bizNo);
        param.setCallbackUrl(callbackUrl);
        param.setContentModels(contentModels);
        param.setTemplateCode(templateCode);

        APIRequest<SendWxMsgRequest> request = new APIRequest<>();
        request.setRootUrl(context.getConfig().getRootUrl());
        request.setParam(param);
        APIResponse<SendWxMsgResponse> response = iApiAdapter.request(request, SendWxMsgResponse.class);
        return response;
    }

    /**
     * Sends one email with a single content model and optional attachments. There is no async flag
     * or callback here. bizNo gets the same app-key prefix as in the other send methods.
     */
    @Override
    public APIResponse<SendEmailResponse> sendEmail(String bizNo, String messageType, SendEmailRequest.SendEmailContentModel contentModel, List<File> attachments) {
        String appKey = context.getConfig().getAppKey();
        SendEmailRequest param = new SendEmailRequest();
        param.setAppKey(appKey);
        param.setAppSecret(context.getConfig().getAppSecret());
        bizNo = appKey + bizNo;
        param.setBizNo(bizNo);
        param.setMessageType(messageType);
        // HTML rendering is switched on for every email, and no argument lets a caller turn it
        // off.
        param.setHtmlEnable(true);
        param.setContentModel(contentModel);
        // The File list is handed to the parameter as given; the files are neither opened nor
        // checked in this method.
        param.setAttachments(attachments);

        APIRequest<SendEmailRequest> request = new APIRequest<>();
        request.setRootUrl(context.getConfig().getRootUrl());
        request.setParam(param);
        APIResponse<SendEmailResponse> response = iApiAdapter.request(request, SendEmailResponse.class);
        return response;
    }

    /**
     * Pages through message templates for one channel, in Msg's order: page number, page size,
     * template type (the channel). No bizNo is involved, so no prefix is added. channel, pageNo
     * and pageSize are passed on unchanged, including null.
     */
    @Override
    public APIResponse<SmsTemplateResponse> template(Integer pageNo, Integer pageSize, Integer channel) {
        String rootUrl = context.getConfig().getRootUrl();
        String appKey = context.getConfig().getAppKey();
        String appSecret = context.getConfig().getAppSecret();

        SmsTemplateRequest param = new SmsTemplateRequest();
        param.setAppKey(appKey);
        param.setAppSecret(appSecret);
        param.setChannel(channel);
        param.setPageNo(pageNo);
        param.setPageSize(pageSize);

        APIRequest<SmsTemplateRequest> request = new APIRequest<>();
        request.setRootUrl(rootUrl);
        request.setParam(param);
        APIResponse<SmsTemplateResponse> response = iApiAdapter.request(request, SmsTemplateResponse.class);
        return response;
    }

}
