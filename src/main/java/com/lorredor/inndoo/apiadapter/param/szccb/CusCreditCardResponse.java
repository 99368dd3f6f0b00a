/*
 * Holds the credit-card lookup reply: a return code and message, then data and flag fields that
 * convert fills from the JSON body only when the code is "Y". Each field is read by key from a
 * parsed map, and a missing key gives an empty string.
 */
package com.lorredor.inndoo.apiadapter.param.szccb;

import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.ConvertRule;

import lombok.Data;

import java.util.Map;

@Data
public class CusCreditCardResponse implements ConvertRule {

    private String rec_code; // 返回信息码 (Y成功)
    private String rec_desc; // 返回信息

    private String data;
    private String mobile; //客户手机号

    private String flag_lb;
    private String flag_kd;
    private String flag_xyk;
    private String flag_db;
    private String flag_dq;
    private String flag_sy;
    private String flag_aqx;
    private String flag_sjyh;
    private String flag_whj;

    @Override
    public void convert(APIRequest apiRequest, String conent) {
        // rec_code must already be set when convert runs. With any other code, including null,
        // every field keeps its current value.
        if("Y".equals(rec_code)){
           // The whole body conent is parsed as one JSON object into an untyped Map.
           Map map= JSONUtil.toBean(conent,Map.class);

            // Each value is stored via toString. For example, a body with no "data" key leaves
            // data as "".
            data = map.containsKey("data") ? map.get("data").toString() : "";
            mobile = map.containsKey("mobile") ? map.get("mobile").toString() : "";
            flag_lb = map.containsKey("flag_lb") ? map.get("flag_lb").toString() : "";
            flag_kd = map.containsKey("flag_kd") ? map.get("flag_kd").toString() : "";
            flag_xyk = map.containsKey("flag_xyk") ? map.get("flag_xyk").toString() : "";
            flag_db = map.containsKey("flag_db") ? map.get("flag_db").toString() : "";
            flag_dq = map.containsKey("flag_dq") ? map.get("flag_dq").toString() : "";
            flag_sy = map.containsKey("flag_sy") ? map.get("flag_sy").toString() : "";
            flag_aqx = map.containsKey("flag_aqx") ? map.get("flag_aqx").toString() : "";
            flag_sjyh = map.containsKey("flag_sjyh") ? map.get("flag_sjyh").toString() : "";
            flag_whj = map.containsKey("flag_whj") ? map.get("flag_whj").toString() : "";
        }
    }
}
