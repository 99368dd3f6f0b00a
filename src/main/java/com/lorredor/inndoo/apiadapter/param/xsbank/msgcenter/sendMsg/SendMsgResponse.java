package com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendMsg;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.ConvertRule;
import lombok.Data;

/**
 * The message centre's reply to a send: code "0000" when it took the message, msg, and in data
 * the id it gave the message.
 */
@Data
public class SendMsgResponse implements ConvertRule {
    /**
     * Only "0000" means accepted. Keep it a string, since as a number its leading zeros would be
     * lost.
     */
    private String code;
    private String msg;
    private String data;

    /**
     * The fields are bound from the reply's JSON by name before this runs.
     */
    @Override
    public void convert(APIRequest apiRequest, String content) {
    }
}
