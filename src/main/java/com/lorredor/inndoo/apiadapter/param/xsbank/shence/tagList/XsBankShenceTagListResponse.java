package com.lorredor.inndoo.apiadapter.param.xsbank.shence.tagList;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.ConvertRule;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * The tags the service knows, each with its name and title.
 */
@Data
public class XsBankShenceTagListResponse implements ConvertRule {
    private String code;
    private String msg;
    /**
     * Each map holds one tag's fields as the service sends them; no key is checked here.
     */
    private List<Map<String, Object>> tags;

    /**
     * The fields are bound from the reply's JSON by name before this runs.
     */
    @Override
    public void convert(APIRequest apiRequest, String content) {
    }
}
