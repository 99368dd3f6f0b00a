/*
 * Converts a JSON mall goods-list response. respCode and respMsg are copied into code and msg, and
 * success is set true for any non-empty content. The "list" array under "body" becomes
 * MallMerchandise objects. Empty content leaves every field untouched.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xsmall;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.manager.mall.model.MallMerchandise;
import com.lorredor.inndoo.apiadapter.manager.mall.response.MallQueryGoodsListResponse;
import lombok.Data;

@Data
public class XsBankMallQueryGoodsListResponse extends MallQueryGoodsListResponse {

    @Override
    public void convert(APIRequest apiRequest, String content) {
        if (StrUtil.isNotEmpty(content)) {
            JSONObject jsonObject = JSONUtil.parseObj(content);
            String code = jsonObject.getStr("respCode");
            String msg = jsonObject.getStr("respMsg");
            // success is set before the code is checked, so it only marks that content was parsed;
            // the service outcome is carried by code.
            this.success = true;
            this.code = code;
            this.msg = msg;
            if (jsonObject.containsKey("body")) {
                JSONObject bodyJsonObject = jsonObject.getJSONObject("body");
                // Hutool's getJSONArray gives null when "list" is absent, which the check below
                // relies on.
                JSONArray jsonArray = bodyJsonObject.getJSONArray("list");
                // The "list" array in "body" is converted to MallMerchandise objects; without
                // "body" or "list" the merchandise list keeps its prior value.
                if (jsonArray != null) {
                    this.merchandiseList = jsonArray.toList(MallMerchandise.class);
                }
            }
        }
    }
}
