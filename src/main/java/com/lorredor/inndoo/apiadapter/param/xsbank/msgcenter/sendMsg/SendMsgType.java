/*
 * String codes for SendMsgRequest.messageType: batch, in-store arrival and verification code.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendMsg;

public interface SendMsgType {
    //批量
    String BATCH_PROCESS = "BN";

    //到店
    String ARRIVAL = "DAN";

    //验证码
    String VERIFICATION_CODE = "VC";
}
