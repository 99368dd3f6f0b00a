package com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendWxMsg;

import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendMsg.SendMsgResponse;

/**
 * The message centre answers a WeChat message as it answers an SMS.
 */
public class SendWxMsgResponse extends SendMsgResponse {
}
