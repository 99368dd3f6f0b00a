package com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendEmail;

import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendMsg.SendMsgResponse;

/**
 * The message centre answers an e-mail as it answers an SMS.
 */
public class SendEmailResponse extends SendMsgResponse {
}
