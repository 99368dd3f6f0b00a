/*
 * Holds a customer-information reply. On success, convert parses the customer fields out of the
 * rec_desc text, not the content argument. Each uppercase field takes the JSON key of the same
 * name and becomes an empty string when that key is absent.
 */
package com.lorredor.inndoo.apiadapter.param.szccb;

import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.ConvertRule;

import lombok.Data;

import java.util.Map;

@Data
public class CusInfoReponse implements ConvertRule {
    private String rec_code; // 返回信息码 (Y成功)
    private String rec_desc; // 返回信息

    private String DATA_BSN_DT;
    private String CST_ID;
    private String BEST_CTC_TEL;
    private String CCB_EMPE_IND;
    private String MPB_SIGN_IND;
    private String WECHAT_BNK_SIGN_IND;
    private String LONG_PY_SIGN_IND;
    private String CSRT_GRD_RSLT_CD;
    private String HOLD_DBCRD_IND;
    private String AVL_BALI_IND;

    @Override
    public void convert(APIRequest apiRequest, String conent) {
        // Only a "Y" code triggers parsing. Otherwise the customer fields stay as they were, which
        // is null unless they were set earlier.
        if("Y".equals(rec_code)){
            // On success, rec_desc must hold a JSON object because it is the source here, and
            // conent is not read.
            Map map= JSONUtil.toBean(rec_desc,Map.class);
            // Values are stored through toString, so a JSON number 5 becomes the string "5".
            DATA_BSN_DT=map.containsKey("DATA_BSN_DT") ? map.get("DATA_BSN_DT").toString() : "";
            CST_ID=map.containsKey("CST_ID") ? map.get("CST_ID").toString() : "";
            BEST_CTC_TEL=map.containsKey("BEST_CTC_TEL") ? map.get("BEST_CTC_TEL").toString() : "";
            CCB_EMPE_IND=map.containsKey("CCB_EMPE_IND") ? map.get("CCB_EMPE_IND").toString() : "";
            MPB_SIGN_IND=map.containsKey("MPB_SIGN_IND") ? map.get("MPB_SIGN_IND").toString() : "";
            WECHAT_BNK_SIGN_IND=map.containsKey("WECHAT_BNK_SIGN_IND") ? map.get("WECHAT_BNK_SIGN_IND").toString() : "";
            LONG_PY_SIGN_IND=map.containsKey("LONG_PY_SIGN_IND") ? map.get("LONG_PY_SIGN_IND").toString() : "";
            CSRT_GRD_RSLT_CD=map.containsKey("CSRT_GRD_RSLT_CD") ? map.get("CSRT_GRD_RSLT_CD").toString() : "";
            HOLD_DBCRD_IND=map.containsKey("HOLD_DBCRD_IND") ? map.get("HOLD_DBCRD_IND").toString() : "";
            AVL_BALI_IND=map.containsKey("AVL_BALI_IND") ? map.get("AVL_BALI_IND").toString() : "";
        }
    }
}
