/*
 * Reply to imbd30. convert decrypts bizContent with the request's private key, parses the JSON
 * into a map, and copies eight keys into same-named String fields, writing "" for any key the
 * payload lacks.
 */
package com.lorredor.inndoo.apiadapter.param.zhengzhoubank;

import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.ConvertRule;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CusImbd30Response extends BaseZhengZhouBankResponse implements ConvertRule{

	private String code;
	private String desc;
	private String cust_id;
	private String cert_type;
	private String cert_no;
	private String cust_lvl;
	private String aum_l_m_ad;
	private String next_lvl_aum;

	@Override
	public void convert(APIRequest apiRequest, String conent) {
		String bizContent = decrypt(apiRequest, getBizContent());
		Map map = JSONUtil.toBean(bizContent, Map.class);
		setCode(map.containsKey("code")?map.get("code").toString():"");
		setDesc(map.containsKey("desc")?map.get("desc").toString():"");
		// cust_id is read back from the decrypted reply, not from the request, so it holds
		// whatever the bank returns.
		setCust_id(map.containsKey("cust_id")?map.get("cust_id").toString():"");
		setCert_type(map.containsKey("cert_type")?map.get("cert_type").toString():"");
		setCert_no(map.containsKey("cert_no")?map.get("cert_no").toString():"");
		setCust_lvl(map.containsKey("cust_lvl")?map.get("cust_lvl").toString():"");
		setAum_l_m_ad(map.containsKey("aum_l_m_ad")?map.get("aum_l_m_ad").toString():"");
		setNext_lvl_aum(map.containsKey("next_lvl_aum")?map.get("next_lvl_aum").toString():"");
	}
}
