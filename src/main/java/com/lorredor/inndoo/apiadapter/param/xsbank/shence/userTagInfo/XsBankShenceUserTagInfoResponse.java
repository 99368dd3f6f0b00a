package com.lorredor.inndoo.apiadapter.param.xsbank.shence.userTagInfo;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.ConvertRule;
import lombok.Data;

import java.util.List;
import java.util.Map;

/**
 * One entry a user asked of: the user's id and the value of each tag asked for.
 */
@Data
public class XsBankShenceUserTagInfoResponse implements ConvertRule {
    private String code;
    private String msg;
    /**
     * Values keep their raw JSON types; numbers and strings are not converted to one type here.
     */
    private List<Map<String, Object>> users;

    /**
     * The fields are bound from the reply's JSON by name before this runs.
     */
    @Override
    public void convert(APIRequest apiRequest, String content) {
    }
}
