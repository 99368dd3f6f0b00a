/*
 * Holds the message type codes used for emails as string constants.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendEmail;

public interface SendEmailType {

    String PRIZE_WARNING = "PW";

}
