/*
 * Customer-asset reply to imbd33. convert decrypts the bizContent envelope field through the
 * inherited decrypt, parses the JSON text into a map, and copies each expected key into the String
 * field of the same name. Every field is written on each call, so the object reflects only the
 * latest conversion. Values pass through toString whatever JSON type the bank sent.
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
public class CusAssetsResponse extends BaseZhengZhouBankResponse implements ConvertRule {

	/**
	 * Each field mirrors a JSON key of the decrypted payload. After convert, a key that is absent
	 * leaves its field as an empty string, not null.
	 */
	private String code;
	private String desc;
	private String ifsbk;
	private String ifhnk;
	private String fyhkh;
	private String zzyhhy;
	private String dfgzkh;
	private String dbjglx;
	private String lcfxpg;
	private String ghhykkh;
	private String zlnkh;
	private String fyfmkh;
	private String khlx;
	private String cyxhk;
	private String dkkh;
	private String yxdkh;
	private String sjyhkh;
	private String wxyhkh;
	private String wykh;
	private String wlkkh;
	private String cygbkkh;
	private String yxhd1sfdb;
	private String yxhd1dbcj;
	private String yxhd2sfdb;
	private String yxhd2dbcj;
	private String yxhd3sfdb;
	private String yxhd4sfdb;
	private String yxhd4dbcj1;
	private String yxhd4dbcj2;

	/**
	 * To add a key, add a field and a matching line below. Lombok generates the setter, but
	 * nothing maps the key automatically.
	 */
	@Override
	public void convert(APIRequest apiRequest, String conent) {
		// When decryption fails or yields empty text, the map is empty and every field becomes "".
		String bizContent = decrypt(apiRequest, getBizContent());
		Map map = JSONUtil.toBean(bizContent, Map.class);
		// Keys are matched by exact name. For example, the payload {"code":"0"} sets code to "0"
		// and desc to "".
		setCode(map.containsKey("code") ? map.get("code").toString() : "");
		setDesc(map.containsKey("desc") ? map.get("desc").toString() : "");
		setFyhkh(map.containsKey("fyhkh") ? map.get("fyhkh").toString() : "");
		setIfsbk(map.containsKey("ifsbk") ? map.get("ifsbk").toString() : "");
		setIfhnk(map.containsKey("ifhnk") ? map.get("ifhnk").toString() : "");
		setZzyhhy(map.containsKey("zzyhhy") ? map.get("zzyhhy").toString() : "");
		setDfgzkh(map.containsKey("dfgzkh") ? map.get("dfgzkh").toString() : "");
		setDbjglx(map.containsKey("dbjglx") ? map.get("dbjglx").toString() : "");
		setLcfxpg(map.containsKey("lcfxpg") ? map.get("lcfxpg").toString() : "");
		setGhhykkh(map.containsKey("ghhykkh") ? map.get("ghhykkh").toString() : "");
		setZlnkh(map.containsKey("zlnkh") ? map.get("zlnkh").toString() : "");
		setFyfmkh(map.containsKey("fyfmkh") ? map.get("fyfmkh").toString() : "");
		setKhlx(map.containsKey("khlx") ? map.get("khlx").toString() : "");
		setCyxhk(map.containsKey("cyxhk") ? map.get("cyxhk").toString() : "");
		setDkkh(map.containsKey("dkkh") ? map.get("dkkh").toString() : "");
		setYxdkh(map.containsKey("yxdkh") ? map.get("yxdkh").toString() : "");
		setSjyhkh(map.containsKey("sjyhkh") ? map.get("sjyhkh").toString() : "");
		setWxyhkh(map.containsKey("wxyhkh") ? map.get("wxyhkh").toString() : "");
		setWykh(map.containsKey("wykh") ? map.get("wykh").toString() : "");
		setWlkkh(map.containsKey("wlkkh") ? map.get("wlkkh").toString() : "");
		setCygbkkh(map.containsKey("cygbkkh") ? map.get("cygbkkh").toString() : "");
		setYxhd1sfdb(map.containsKey("yxhd1sfdb") ? map.get("yxhd1sfdb").toString() : "");
		setYxhd1dbcj(map.containsKey("yxhd1dbcj") ? map.get("yxhd1dbcj").toString() : "");
		setYxhd2sfdb(map.containsKey("yxhd2sfdb") ? map.get("yxhd2sfdb").toString() : "");
		setYxhd2dbcj(map.containsKey("yxhd2dbcj") ? map.get("yxhd2dbcj").toString() : "");
		setYxhd3sfdb(map.containsKey("yxhd3sfdb") ? map.get("yxhd3sfdb").toString() : "");
		setYxhd4sfdb(map.containsKey("yxhd4sfdb") ? map.get("yxhd4sfdb").toString() : "");
		setYxhd4dbcj1(map.containsKey("yxhd4dbcj1") ? map.get("yxhd4dbcj1").toString() : "");
		setYxhd4dbcj2(map.containsKey("yxhd4dbcj2") ? map.get("yxhd4dbcj2").toString() : "");
	}
}
