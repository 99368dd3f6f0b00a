package com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.smsTemplate;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.ConvertRule;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * One page of a channel's templates, and how many the channel has in all.
 */
@Data
public class SmsTemplateResponse implements ConvertRule {
    private String code;
    private String msg;
    /**
     * The channel's whole count, so pages = ceil(total / pageSize): a total of 45 at size 20 gives
     * 3 pages.
     */
    private Integer total;
    private List<Map<String, Object>> templates;

    /**
     * The fields are bound from the reply's JSON by name before this runs.
     */
    @Override
    public void convert(APIRequest apiRequest, String content) {
    }
}
