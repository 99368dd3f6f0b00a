/*
 * Parameter for the Jiangsu housing-finance monthly active data call. ccbhappid and city_no have
 * default values, and MblPh_No is left for the caller to set.
 */
package com.lorredor.inndoo.apiadapter.param.jsccb;

import com.lorredor.inndoo.apiadapter.AfterProcess;
import com.lorredor.inndoo.apiadapter.JsCCBFjPostRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import lombok.Getter;
import lombok.Setter;

/**
 * 江苏-房金部月活数据
 */
@Getter
@Setter
@RequestDefine(path = "/cas/user/getuserstcd",name = "房金部月活数据", after = AfterProcess.JSCCBFJ)
public class JsFjCusInfoRequest extends JsCCBFjPostRequest {


    /**
     * Field initializers give every new instance these values, and the Lombok setters can replace
     * them.
     */
    private String ccbhappid = "jsrentap";
    private String MblPh_No;
    private String city_no = "320000";

}
