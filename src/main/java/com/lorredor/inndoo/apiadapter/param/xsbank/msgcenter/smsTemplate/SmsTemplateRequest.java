/*
 * Query for one page of message-centre templates on a channel, sent with the app's key and secret;
 * pageNo and pageSize choose the page.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.smsTemplate;

import com.lorredor.inndoo.apiadapter.JsonRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import lombok.Data;

@Data
@RequestDefine(path = "/ums-api/template/page", name = "消息中心，分页查询模板")
public class SmsTemplateRequest extends JsonRequest {
    private String appKey;
    private String appSecret;
    private Integer channel;
    private Integer pageNo;
    private Integer pageSize;
}
