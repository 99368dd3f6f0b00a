/*
 * Describes a form-data request that sends an email through the message center. getParamMap
 * flattens the plain fields and the nested content model into one map. The attachments list is not
 * put into that map.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendEmail;

import com.lorredor.inndoo.apiadapter.FormDataRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;

import lombok.Data;
import lombok.Getter;
import lombok.Setter;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Data
@RequestDefine(path = "/ums-api/mail/sendMessage", name = "消息中心，发送邮件")
public class SendEmailRequest extends FormDataRequest {
    private String appKey;
    private String appSecret;
    private String bizNo;
    private String messageType;
    private Boolean htmlEnable = true;
    private SendEmailContentModel contentModel;
    private List<File> attachments;

    /**
     * Holds the recipient target, the title and the body. Its fields reach the request only
     * through the dotted keys built in getParamMap.
     */
    @Getter
    @Setter
    public static class SendEmailContentModel {
        private String target;
        private String title;
        private String content;
    }

    /**
     * Null plain fields are put as null values. contentModel must be set first, because its
     * getters are called directly.
     */
    @Override
    public Map<String, Object> getParamMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("appKey", appKey);
        map.put("appSecret", appSecret);
        map.put("bizNo", bizNo);
        map.put("messageType", messageType);
        map.put("htmlEnable", htmlEnable);
        // Nested values get dotted keys; for example, title "Alert" becomes "contentModel.title" →
        // "Alert".
        map.put("contentModel.target", contentModel.getTarget());
        map.put("contentModel.title", contentModel.getTitle());
        map.put("contentModel.content", contentModel.getContent());

        return map;
    }
}
