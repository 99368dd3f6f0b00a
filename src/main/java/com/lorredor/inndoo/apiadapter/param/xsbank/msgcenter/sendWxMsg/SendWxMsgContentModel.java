package com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendWxMsg;

import lombok.Data;

/**
 * One WeChat template message: the openid it goes to, and its content.
 */
@Data
public class SendWxMsgContentModel {
    /**
     * An openid, not a phone number as in the SMS model.
     */
    private String target;
    private String content;
}
