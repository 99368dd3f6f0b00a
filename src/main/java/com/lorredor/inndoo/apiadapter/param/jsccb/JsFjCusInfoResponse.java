/*
 * Holds the Jiangsu housing-finance reply. msg, code and data must already be filled before
 * convert runs, because convert ignores its content argument and only copies entries out of data.
 */
package com.lorredor.inndoo.apiadapter.param.jsccb;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.ConvertRule;
import lombok.Data;

import java.util.Map;

@Data
public class JsFjCusInfoResponse implements ConvertRule {

    private String msg;
    private String code;

    private Object data;

    private String ADDRESS;
    private String QDLX;
    private String ZJDLSJ;
    private String SMZL;
    private String RZRQ;

    @Override
    public void convert(APIRequest apiRequest, String conent) {
        // Only code "0" with non-null data is unpacked; any other case leaves the five detail
        // fields untouched. data must be a Map, or the cast throws ClassCastException.
        if("0".equals(code)&&data!=null){
            Map map= (Map)data;
            // Each key is copied only when present, so an absent key leaves its field as it was. A
            // present key with a null value throws on toString.
            if(map.containsKey("ADDRESS")){this.setADDRESS(map.get("ADDRESS").toString());}
            if(map.containsKey("QDLX")){this.setQDLX(map.get("QDLX").toString());}
            if(map.containsKey("ZJDLSJ")){this.setZJDLSJ(map.get("ZJDLSJ").toString());}
            // The SMZT key is stored in the SMZL field.
            if(map.containsKey("SMZT")){this.setSMZL(map.get("SMZT").toString());}
            if(map.containsKey("RZRQ")){this.setRZRQ(map.get("RZRQ").toString());}
        }
    }
}
