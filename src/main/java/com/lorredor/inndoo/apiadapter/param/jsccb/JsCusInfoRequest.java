/*
 * Parameter for the Jiangsu up-value query. It carries a phone and a certificate number, and its
 * annotation gives the /up.do path and the JSCCB after-process.
 */
package com.lorredor.inndoo.apiadapter.param.jsccb;

import com.lorredor.inndoo.apiadapter.AfterProcess;
import com.lorredor.inndoo.apiadapter.JSCCBGetRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import lombok.Data;

/**
 * 江苏Up值
 */
@Data
@RequestDefine(path = "/up.do",name = "up值接口", after = AfterProcess.JSCCB)
public class JsCusInfoRequest extends JSCCBGetRequest {

    private String phone;
    private String certNo;

}
