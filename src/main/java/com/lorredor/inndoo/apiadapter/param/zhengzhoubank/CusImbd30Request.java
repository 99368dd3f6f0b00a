/*
 * Parameters for transaction "imbd30" carrying one cust_id. The class has the same RequestDefine
 * name as CusAssetsRequest and differs only in its transaction code.
 */
package com.lorredor.inndoo.apiadapter.param.zhengzhoubank;

import com.lorredor.inndoo.apiadapter.RequestDefine;
import com.lorredor.inndoo.apiadapter.ZhengzhouBankRequest;

@RequestDefine(path = "", name = "客户资产")
public class CusImbd30Request extends ZhengzhouBankRequest {

	private String cust_id;

	@Override
	public String getTranCode() {
		return "imbd30";
	}

	public String getCust_id() {
		return cust_id;
	}

	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}

}
