/*
 * Conversion rule for the Jiangsu up-value call. When the raw content contains "|320", convert
 * splits message on "|" and sets isJsccbUser from the third part.
 */
package com.lorredor.inndoo.apiadapter.param.jsccb;

import cn.hutool.core.util.StrUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.ConvertRule;
import lombok.Data;

@Data
public class JsCusInfoResponse implements ConvertRule {

     private String message;
     private boolean isJsccbUser;

    @Override
    public void convert(APIRequest apiRequest, String conent) {
        // 以"|"分隔，第三段以320开头时视为江苏用户
        if(StrUtil.isNotEmpty(conent)&&conent.contains("|320")){
            System.out.println(message);
            String[] array = message.split("\\|");
            // The length check guards index 2. For example, "a|b|3201" splits into three parts and
            // sets the flag true; with fewer parts the flag keeps its current value, false by
            // default.
            if(array.length>2){
                isJsccbUser=array[2].startsWith("320");
            }
        }
    }
}
