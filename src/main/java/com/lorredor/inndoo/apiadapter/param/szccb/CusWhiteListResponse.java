/*
 * Holds the whitelist check result and fills mobile from the response body when rec_code reports
 * success.
 */
package com.lorredor.inndoo.apiadapter.param.szccb;

import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.ConvertRule;

import lombok.Data;

import java.util.Map;

@Data
public class CusWhiteListResponse implements ConvertRule{
    private String rec_code;
    private String rec_desc;
    private String mobile;

    @Override
    public void convert(APIRequest apiRequest, String conent) {
        // rec_code must already be set; if it is null or anything but "Y", mobile is left
        // unchanged.
        if ("Y".equals(rec_code)){
            Map data = JSONUtil.toBean(conent, Map.class);

            // For example, {"mobile":"x"} gives "x", and a body without the key gives "".
            mobile = data.containsKey("mobile")?data.get("mobile").toString():"";
        }
    }
}
