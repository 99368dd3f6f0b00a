/*
 * Parses a JSON response text into the inherited point user-detail fields. Only non-empty content
 * that has a "body" object sets the fields. Empty content or a missing body leaves userDetailList
 * and totalSize at their prior values.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xscoin;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.manager.point.model.AdapterPointUserDetail;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointUserQueryDetailResponse;
import lombok.Data;

@Data
public class XsBankCoinUserQueryDetailResponse extends PointUserQueryDetailResponse {

    @Override
    public void convert(APIRequest apiRequest, String content) {
        if (StrUtil.isNotEmpty(content)) {
            JSONObject jsonObject = JSONUtil.parseObj(content);
            if (jsonObject.containsKey("body")) {
                JSONObject bodyJsonObject = jsonObject.getJSONObject("body");
                // The list is replaced only when "body" has "userDetailList", but totalSize is
                // read from the body either way.
                if (bodyJsonObject.containsKey("userDetailList")) {
                    JSONArray jsonArray = bodyJsonObject.getJSONArray("userDetailList");
                    // Hutool maps each array element onto an AdapterPointUserDetail by matching
                    // keys to field names.
                    this.userDetailList = jsonArray.toList(AdapterPointUserDetail.class);
                }
                this.totalSize = bodyJsonObject.getInt("totalSize");
            }
        }
    }
}
