package com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendMsg;

import lombok.Data;

/**
 * One SMS: the phone number it goes to, and its text.
 */
@Data
public class SendMsgContentModel {
    /**
     * A phone number; the WeChat model puts an openid here instead.
     */
    private String target;
    private String content;
}
