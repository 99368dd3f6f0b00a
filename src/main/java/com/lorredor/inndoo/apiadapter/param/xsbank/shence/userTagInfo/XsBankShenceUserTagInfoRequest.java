package com.lorredor.inndoo.apiadapter.param.xsbank.shence.userTagInfo;

import com.lorredor.inndoo.apiadapter.JsonRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import lombok.Data;

import java.util.List;

/**
 * profiles names the tags asked for, params the users they are asked of.
 */
@Data
@RequestDefine(path = "/shence/userTagInfo", name = "用户标签信息")
public class XsBankShenceUserTagInfoRequest extends JsonRequest {
    private String token;
    private String project;
    private List<String> profiles;
    private List<String> params;
    /**
     * A string sent as given; nothing here reads the clock, so the caller supplies it.
     */
    private String timestamp;
}
