package com.lorredor.inndoo.apiadapter.param.huzhoubank;

import com.lorredor.inndoo.apiadapter.RequestDefine;

/**
 * 湖州银行-通过手机号获取数据
 */
@RequestDefine(path = "",name = "通过手机号获取数据")
public class HuZhouActivityRequest extends HuZhouActivityBaseRequest {
}
