/*
 * Parameters of the tag-list call at /shence/tagList: the token and the project.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.shence.tagList;

import com.lorredor.inndoo.apiadapter.RequestDefine;
import com.lorredor.inndoo.apiadapter.SimpleGetRequest;
import lombok.Data;

@Data
@RequestDefine(path = "/shence/tagList", name = "用户标签列表")
public class XsBankShenceTagListRequest extends SimpleGetRequest {
    private String token;
    private String project;
}
