/*
 * Holds one customer information record as raw coded strings and, through convert from the
 * ConvertRule interface, rewrites most of those fields in place into display labels such as 是, 否
 * or count descriptions. Values arrive through the setters, then convert runs, and the getters
 * afterwards return whatever convert left behind, so the same getter can yield a code before the
 * call and a label after it. convert keeps no state beyond the fields themselves, so its result
 * depends only on what the setters stored. equals, hashCode and toString all read every field
 * through its getter, so they reflect converted values once convert has run.
 */
package com.lorredor.inndoo.apiadapter.param.hunanccb;

import cn.hutool.core.util.StrUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.ConvertRule;

/**
 * @description 湖南客户信息
 */
public class HunanCusInfoResponse implements ConvertRule {

    /**
     * 手机银行签约机构
     */
    private String SjSignOrg;
    /**
     * 手机银行签约日期
     */
    private String SjSignDate;
    /**
     * 手机银行笔数
     */
    private String SjNum;
    /**
     * 是否签约手机银行
     */
    private String IsSign;
    /**
     * 龙支付签约笔数
     */
    private String LzfNum;
    /**
     * 微信支付签约机构
     */
    private String WSignOrg;
    /**
     * 笔数
     */
    private String CwxNum;
    /**
     * 是否绑定微信
     */
    private String BindWx;
    /**
     * 是否绑定支付宝
     */
    private String BindAlipay;
    /**
     * 是否绑定美团
     */
    private String BindMeiTuan;
    /**
     * 手机银行登陆次数
     */
    private String MonthLoginTime;
    /**
     * 是否有交易
     */
    private String MonthBankActiveFlag;
    /**
     * 有交易次数
     */
    private String YearBankMActiveTimes;
    /**
     * 龙支付登陆次数
     */
    private String MonthLzfLoginTimes;
    /**
     * 是否有交易
     */
    private String MonthLzfActiveFlag;
    /**
     * 有交易次数
     */
    private String MonthLzfMActiveTimes;
    /**
     * 是否绑定京东
     */
    private String BindJingdong;
    /**
     * 是否绑定拼多多
     */
    private String BindPingdd;
    /**
     * 是否绑定滴滴
     */
    private String BindDidi;
    /**
     * 是否绑定抖音
     */
    private String BindDouyin;
    /**
     * 是否绑定苏宁
     */
    private String BindSuning;
    /**
     * 是否绑定百度
     */
    private String BindBaidu;
    /**
     * 是否签约免短信银行
     */
    private String FreeSMSFlag;

    /**
     * 月均资产
     */
    private String MonthAvgAum;

    /**
     * 是否有贷款
     */
    private String CreditFlag;

    /**
     * Runs a fixed series of independent per-field rewrites; no block reads a field that an
     * earlier block changed, so reordering the blocks would not change the result. A second call
     * is not harmless, because it sees labels instead of codes: BindWx goes from "1" to 是 on the
     * first call and then to 否 on the second. SjSignDate, WSignOrg and MonthAvgAum have no branch
     * here and keep whatever the setters stored.
     */
    @Override
    public void convert(APIRequest apiRequest, String conent) {
        // IsSign is derived only from whether SjSignOrg holds text, and any value given earlier to
        // setIsSign is replaced. StrUtil.isNotEmpty treats both null and "" as empty, so either
        // yields 否, while a blank " " has length one and yields 是.
        if (StrUtil.isNotEmpty(SjSignOrg)) {
            this.setIsSign("是");
        } else {
            this.setIsSign("否");
        }
        // The guard matters twice: a switch on a null String throws NullPointerException, and an
        // empty SjNum is left as it came. Only the listed codes are translated, and any other
        // non-empty value falls through default unchanged. Example: "1000002" becomes 2笔,
        // "1000004" becomes 0笔, and "1000005" stays "1000005".
        if (StrUtil.isNotEmpty(this.SjNum)) {
            switch (this.SjNum) {
                case "1000000":
                    this.SjNum = "大于等于4笔";
                    break;
                case "1000001":
                    this.SjNum = "1笔";
                    break;
                case "1000002":
                    this.SjNum = "2笔";
                    break;
                case "1000003":
                    this.SjNum = "3笔";
                    break;
                case "1000004":
                    this.SjNum = "0笔";
                    break;
                default:
                    break;
            }
        }
        // Same layout as SjNum but with its own code set, whose top bucket is three or more rather
        // than four or more and which has no 3笔 case, so "2000003" maps to 0笔. Empty and unknown
        // values pass through untouched.
        if (StrUtil.isNotEmpty(this.LzfNum)) {
            switch (this.LzfNum) {
                case "2000000":
                    this.LzfNum = "大于等于3笔";
                    break;
                case "2000001":
                    this.LzfNum = "1笔";
                    break;
                case "2000002":
                    this.LzfNum = "2笔";
                    break;
                case "2000003":
                    this.LzfNum = "0笔";
                    break;
                default:
                    break;
            }
        }
        // Follows the SjNum layout with codes starting at "3000000": the five known codes become
        // labels, and null, empty or unknown values are left as they came.
        if (StrUtil.isNotEmpty(this.CwxNum)) {
            switch (this.CwxNum) {
                case "3000000":
                    this.CwxNum = "大于等于4笔";
                    break;
                case "3000001":
                    this.CwxNum = "1笔";
                    break;
                case "3000002":
                    this.CwxNum = "2笔";
                    break;
                case "3000003":
                    this.CwxNum = "3笔";
                    break;
                case "3000004":
                    this.CwxNum = "0笔";
                    break;
                default:
                    break;
            }
        }
        // These three flags have no emptiness guard: anything other than exactly "1", including
        // null, "" or "0", becomes 否, so after convert they are never null. The six later Bind
        // fields behave differently and keep a null or empty input as it was.
        if ("1".equals(BindWx)) {
            BindWx = "是";
        } else {
            BindWx = "否";
        }
        if ("1".equals(BindAlipay)) {
            BindAlipay = "是";
        } else {
            BindAlipay = "否";
        }
        if ("1".equals(BindMeiTuan)) {
            BindMeiTuan = "是";
        } else {
            BindMeiTuan = "否";
        }
        // An absent value is read as zero and labelled 0次, while a non-empty value matching
        // neither code is kept raw. Example: null becomes 0次, "4000001" becomes 等于1次, "4000000"
        // becomes 大于等于1次, and "4000009" stays "4000009".
        if (StrUtil.isNotEmpty(MonthLoginTime)) {
            if ("4000000".equals(MonthLoginTime)) {
                MonthLoginTime = "大于等于1次";
            } else if ("4000001".equals(MonthLoginTime)) {
                MonthLoginTime = "等于1次";
            }
        } else {
            MonthLoginTime = "0次";
        }
        // Unlike BindWx, an empty flag stays empty here; only a non-empty value is forced to 是 for
        // "1" or to 否 for any other text such as "0" or "N".
        if (StrUtil.isNotEmpty(MonthBankActiveFlag)) {
            if ("1".equals(MonthBankActiveFlag)) {
                MonthBankActiveFlag = "是";
            } else {
                MonthBankActiveFlag = "否";
            }
        }
        // Same three-way pattern as MonthLoginTime with codes starting at "5000000": null or empty
        // becomes 0次, the two known codes become labels, and any other code stays raw.
        if (StrUtil.isNotEmpty(YearBankMActiveTimes)) {
            if ("5000000".equals(YearBankMActiveTimes)) {
                YearBankMActiveTimes = "大于等于1次";
            } else if ("5000001".equals(YearBankMActiveTimes)) {
                YearBankMActiveTimes = "等于1次";
            }
        } else {
            YearBankMActiveTimes = "0次";
        }
        // Same pattern again with codes starting at "6000000", so this field is also never null
        // after convert.
        if (StrUtil.isNotEmpty(MonthLzfLoginTimes)) {
            if ("6000000".equals(MonthLzfLoginTimes)) {
                MonthLzfLoginTimes = "大于等于1次";
            } else if ("6000001".equals(MonthLzfLoginTimes)) {
                MonthLzfLoginTimes = "等于1次";
            }
        } else {
            MonthLzfLoginTimes = "0次";
        }
        if (StrUtil.isNotEmpty(MonthLzfActiveFlag)) {
            if ("1".equals(MonthLzfActiveFlag)) {
                MonthLzfActiveFlag = "是";
            } else {
                MonthLzfActiveFlag = "否";
            }
        }
        // Same pattern with codes starting at "7000000"; an empty value becomes 0次 even though the
        // paired flag MonthLzfActiveFlag above stays empty in that case.
        if (StrUtil.isNotEmpty(MonthLzfMActiveTimes)) {
            if ("7000000".equals(MonthLzfMActiveTimes)) {
                MonthLzfMActiveTimes = "大于等于1次";
            } else if ("7000001".equals(MonthLzfMActiveTimes)) {
                MonthLzfMActiveTimes = "等于1次";
            }
        } else {
            MonthLzfMActiveTimes = "0次";
        }
        // Each of the six Bind fields from here through BindBaidu uses the guarded form: null or
        // "" survives unchanged, "1" becomes 是 and any other non-empty text becomes 否.
        if (StrUtil.isNotEmpty(BindJingdong)) {
            if ("1".equals(BindJingdong)) {
                BindJingdong = "是";
            } else {
                BindJingdong = "否";
            }
        }
        if (StrUtil.isNotEmpty(BindPingdd)) {
            if ("1".equals(BindPingdd)) {
                BindPingdd = "是";
            } else {
                BindPingdd = "否";
            }
        }
        if (StrUtil.isNotEmpty(BindDidi)) {
            if ("1".equals(BindDidi)) {
                BindDidi = "是";
            } else {
                BindDidi = "否";
            }
        }
        if (StrUtil.isNotEmpty(BindDouyin)) {
            if ("1".equals(BindDouyin)) {
                BindDouyin = "是";
            } else {
                BindDouyin = "否";
            }
        }
        if (StrUtil.isNotEmpty(BindSuning)) {
            if ("1".equals(BindSuning)) {
                BindSuning = "是";
            } else {
                BindSuning = "否";
            }
        }
        if (StrUtil.isNotEmpty(BindBaidu)) {
            if ("1".equals(BindBaidu)) {
                BindBaidu = "是";
            } else {
                BindBaidu = "否";
            }
        }
        // Three explicit codes map to three labels, with "2" giving 未签约 as a state distinct from
        // 否. Any other non-empty value, for example "3", is kept as it came, and null or empty
        // stays as is.
        if (StrUtil.isNotEmpty(FreeSMSFlag)) {
            if ("1".equals(FreeSMSFlag)) {
                FreeSMSFlag = "是";
            } else if ("0".equals(FreeSMSFlag)) {
                FreeSMSFlag = "否";
            } else if ("2".equals(FreeSMSFlag)) {
                FreeSMSFlag = "未签约";
            }
        }
        // Guarded yes/no rule like MonthBankActiveFlag: empty stays empty, "1" becomes 是, and
        // every other non-empty value becomes 否.
        if (StrUtil.isNotEmpty(CreditFlag)) {
            if ("1".equals(CreditFlag)) {
                CreditFlag = "是";
            } else {
                CreditFlag = "否";
            }
        }
    }

    /**
     * Getters return the current field value with no conversion of their own, so what they yield
     * depends on whether convert has already run on this instance.
     */
    public String getSjSignOrg() {
        return SjSignOrg;
    }

    public String getSjSignDate() {
        return SjSignDate;
    }

    public String getSjNum() {
        return SjNum;
    }

    /**
     * Before convert this returns whatever setIsSign stored, null if nothing was set; after
     * convert it is always 是 or 否, decided by SjSignOrg.
     */
    public String getIsSign() {
        return IsSign;
    }

    public String getLzfNum() {
        return LzfNum;
    }

    public String getWSignOrg() {
        return WSignOrg;
    }

    public String getCwxNum() {
        return CwxNum;
    }

    /**
     * After convert this is never null, and it is 是 only if the stored value was exactly "1".
     */
    public String getBindWx() {
        return BindWx;
    }

    public String getBindAlipay() {
        return BindAlipay;
    }

    public String getBindMeiTuan() {
        return BindMeiTuan;
    }

    public String getMonthLoginTime() {
        return MonthLoginTime;
    }

    public String getMonthBankActiveFlag() {
        return MonthBankActiveFlag;
    }

    public String getYearBankMActiveTimes() {
        return YearBankMActiveTimes;
    }

    public String getMonthLzfLoginTimes() {
        return MonthLzfLoginTimes;
    }

    public String getMonthLzfActiveFlag() {
        return MonthLzfActiveFlag;
    }

    public String getMonthLzfMActiveTimes() {
        return MonthLzfMActiveTimes;
    }

    public String getBindJingdong() {
        return BindJingdong;
    }

    public String getBindPingdd() {
        return BindPingdd;
    }

    public String getBindDidi() {
        return BindDidi;
    }

    public String getBindDouyin() {
        return BindDouyin;
    }

    public String getBindSuning() {
        return BindSuning;
    }

    public String getBindBaidu() {
        return BindBaidu;
    }

    public String getFreeSMSFlag() {
        return FreeSMSFlag;
    }

    /**
     * convert never rewrites this field, so the value comes back exactly as it was set.
     */
    public String getMonthAvgAum() {
        return MonthAvgAum;
    }

    public String getCreditFlag() {
        return CreditFlag;
    }

    /**
     * Setters store the value without checks; the coded strings that convert recognises must
     * arrive through them before convert is called.
     */
    public void setSjSignOrg(String SjSignOrg) {
        this.SjSignOrg = SjSignOrg;
    }

    public void setSjSignDate(String SjSignDate) {
        this.SjSignDate = SjSignDate;
    }

    public void setSjNum(String SjNum) {
        this.SjNum = SjNum;
    }

    /**
     * A value set here lasts only until convert, which recomputes IsSign from SjSignOrg.
     */
    public void setIsSign(String IsSign) {
        this.IsSign = IsSign;
    }

    public void setLzfNum(String LzfNum) {
        this.LzfNum = LzfNum;
    }

    public void setWSignOrg(String WSignOrg) {
        this.WSignOrg = WSignOrg;
    }

    public void setCwxNum(String CwxNum) {
        this.CwxNum = CwxNum;
    }

    public void setBindWx(String BindWx) {
        this.BindWx = BindWx;
    }

    public void setBindAlipay(String BindAlipay) {
        this.BindAlipay = BindAlipay;
    }

    public void setBindMeiTuan(String BindMeiTuan) {
        this.BindMeiTuan = BindMeiTuan;
    }

    public void setMonthLoginTime(String MonthLoginTime) {
        this.MonthLoginTime = MonthLoginTime;
    }

    public void setMonthBankActiveFlag(String MonthBankActiveFlag) {
        this.MonthBankActiveFlag = MonthBankActiveFlag;
    }

    public void setYearBankMActiveTimes(String YearBankMActiveTimes) {
        this.YearBankMActiveTimes = YearBankMActiveTimes;
    }

    public void setMonthLzfLoginTimes(String MonthLzfLoginTimes) {
        this.MonthLzfLoginTimes = MonthLzfLoginTimes;
    }

    public void setMonthLzfActiveFlag(String MonthLzfActiveFlag) {
        this.MonthLzfActiveFlag = MonthLzfActiveFlag;
    }

    public void setMonthLzfMActiveTimes(String MonthLzfMActiveTimes) {
        this.MonthLzfMActiveTimes = MonthLzfMActiveTimes;
    }

    public void setBindJingdong(String BindJingdong) {
        this.BindJingdong = BindJingdong;
    }

    public void setBindPingdd(String BindPingdd) {
        this.BindPingdd = BindPingdd;
    }

    public void setBindDidi(String BindDidi) {
        this.BindDidi = BindDidi;
    }

    public void setBindDouyin(String BindDouyin) {
        this.BindDouyin = BindDouyin;
    }

    public void setBindSuning(String BindSuning) {
        this.BindSuning = BindSuning;
    }

    public void setBindBaidu(String BindBaidu) {
        this.BindBaidu = BindBaidu;
    }

    public void setFreeSMSFlag(String FreeSMSFlag) {
        this.FreeSMSFlag = FreeSMSFlag;
    }

    public void setMonthAvgAum(String MonthAvgAum) {
        this.MonthAvgAum = MonthAvgAum;
    }

    public void setCreditFlag(String CreditFlag) {
        this.CreditFlag = CreditFlag;
    }

    /**
     * Compares every field by value through its getter, treating two nulls as equal and null
     * against non-null as different. Because convert changes fields in place, an unconverted
     * instance and a converted one holding the same raw data compare unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof HunanCusInfoResponse)) return false;
        final HunanCusInfoResponse other = (HunanCusInfoResponse) o;
        // Asks the other object rather than this one, so a subclass that narrows canEqual can
        // refuse equality even though it passed the instanceof check, which keeps the answer the
        // same in both directions.
        if (!other.canEqual(this)) return false;
        final Object this$SjSignOrg = this.getSjSignOrg();
        final Object other$SjSignOrg = other.getSjSignOrg();
        if (this$SjSignOrg == null ? other$SjSignOrg != null : !this$SjSignOrg.equals(other$SjSignOrg)) return false;
        final Object this$SjSignDate = this.getSjSignDate();
        final Object other$SjSignDate = other.getSjSignDate();
        if (this$SjSignDate == null ? other$SjSignDate != null : !this$SjSignDate.equals(other$SjSignDate))
            return false;
        final Object this$SjNum = this.getSjNum();
        final Object other$SjNum = other.getSjNum();
        if (this$SjNum == null ? other$SjNum != null : !this$SjNum.equals(other$SjNum)) return false;
        final Object this$IsSign = this.getIsSign();
        final Object other$IsSign = other.getIsSign();
        if (this$IsSign == null ? other$IsSign != null : !this$IsSign.equals(other$IsSign)) return false;
        final Object this$LzfNum = this.getLzfNum();
        final Object other$LzfNum = other.getLzfNum();
        if (this$LzfNum == null ? other$LzfNum != null : !this$LzfNum.equals(other$LzfNum)) return false;
        final Object this$WSignOrg = this.getWSignOrg();
        final Object other$WSignOrg = other.getWSignOrg();
        if (this$WSignOrg == null ? other$WSignOrg != null : !this$WSignOrg.equals(other$WSignOrg)) return false;
        final Object this$CwxNum = this.getCwxNum();
        final Object other$CwxNum = other.getCwxNum();
        if (this$CwxNum == null ? other$CwxNum != null : !this$CwxNum.equals(other$CwxNum)) return false;
        final Object this$BindWx = this.getBindWx();
        final Object other$BindWx = other.getBindWx();
        if (this$BindWx == null ? other$BindWx != null : !this$BindWx.equals(other$BindWx)) return false;
        final Object this$BindAlipay = this.getBindAlipay();
        final Object other$BindAlipay = other.getBindAlipay();
        if (this$BindAlipay == null ? other$BindAlipay != null : !this$BindAlipay.equals(other$BindAlipay))
            return false;
        final Object this$BindMeiTuan = this.getBindMeiTuan();
        final Object other$BindMeiTuan = other.getBindMeiTuan();
        if (this$BindMeiTuan == null ? other$BindMeiTuan != null : !this$BindMeiTuan.equals(other$BindMeiTuan))
            return false;
        final Object this$MonthLoginTime = this.getMonthLoginTime();
        final Object other$MonthLoginTime = other.getMonthLoginTime();
        if (this$MonthLoginTime == null ? other$MonthLoginTime != null : !this$MonthLoginTime.equals(other$MonthLoginTime))
            return false;
        final Object this$MonthBankActiveFlag = this.getMonthBankActiveFlag();
        final Object other$MonthBankActiveFlag = other.getMonthBankActiveFlag();
        if (this$MonthBankActiveFlag == null ? other$MonthBankActiveFlag != null : !this$MonthBankActiveFlag.equals(other$MonthBankActiveFlag))
            return false;
        final Object this$YearBankMActiveTimes = this.getYearBankMActiveTimes();
        final Object other$YearBankMActiveTimes = other.getYearBankMActiveTimes();
        if (this$YearBankMActiveTimes == null ? other$YearBankMActiveTimes != null : !this$YearBankMActiveTimes.equals(other$YearBankMActiveTimes))
            return false;
        final Object this$MonthLzfLoginTimes = this.getMonthLzfLoginTimes();
        final Object other$MonthLzfLoginTimes = other.getMonthLzfLoginTimes();
        if (this$MonthLzfLoginTimes == null ? other$MonthLzfLoginTimes != null : !this$MonthLzfLoginTimes.equals(other$MonthLzfLoginTimes))
            return false;
        final Object this$MonthLzfActiveFlag = this.getMonthLzfActiveFlag();
        final Object other$MonthLzfActiveFlag = other.getMonthLzfActiveFlag();
        if (this$MonthLzfActiveFlag == null ? other$MonthLzfActiveFlag != null : !this$MonthLzfActiveFlag.equals(other$MonthLzfActiveFlag))
            return false;
        final Object this$MonthLzfMActiveTimes = this.getMonthLzfMActiveTimes();
        final Object other$MonthLzfMActiveTimes = other.getMonthLzfMActiveTimes();
        if (this$MonthLzfMActiveTimes == null ? other$MonthLzfMActiveTimes != null : !this$MonthLzfMActiveTimes.equals(other$MonthLzfMActiveTimes))
            return false;
        final Object this$BindJingdong = this.getBindJingdong();
        final Object other$BindJingdong = other.getBindJingdong();
        if (this$BindJingdong == null ? other$BindJingdong != null : !this$BindJingdong.equals(other$BindJingdong))
            return false;
        final Object this$BindPingdd = this.getBindPingdd();
        final Object other$BindPingdd = other.getBindPingdd();
        if (this$BindPingdd == null ? other$BindPingdd != null : !this$BindPingdd.equals(other$BindPingdd))
            return false;
        final Object this$BindDidi = this.getBindDidi();
        final Object other$BindDidi = other.getBindDidi();
        if (this$BindDidi == null ? other$BindDidi != null : !this$BindDidi.equals(other$BindDidi)) return false;
        final Object this$BindDouyin = this.getBindDouyin();
        final Object other$BindDouyin = other.getBindDouyin();
        if (this$BindDouyin == null ? other$BindDouyin != null : !this$BindDouyin.equals(other$BindDouyin))
            return false;
        final Object this$BindSuning = this.getBindSuning();
        final Object other$BindSuning = other.getBindSuning();
        if (this$BindSuning == null ? other$BindSuning != null : !this$BindSuning.equals(other$BindSuning))
            return false;
        final Object this$BindBaidu = this.getBindBaidu();
        final Object other$BindBaidu = other.getBindBaidu();
        if (this$BindBaidu == null ? other$BindBaidu != null : !this$BindBaidu.equals(other$BindBaidu)) return false;
        final Object this$FreeSMSFlag = this.getFreeSMSFlag();
        final Object other$FreeSMSFlag = other.getFreeSMSFlag();
        if (this$FreeSMSFlag == null ? other$FreeSMSFlag != null : !this$FreeSMSFlag.equals(other$FreeSMSFlag))
            return false;
        final Object this$MonthAvgAum = this.getMonthAvgAum();
        final Object other$MonthAvgAum = other.getMonthAvgAum();
        if (this$MonthAvgAum == null ? other$MonthAvgAum != null : !this$MonthAvgAum.equals(other$MonthAvgAum))
            return false;
        final Object this$CreditFlag = this.getCreditFlag();
        final Object other$CreditFlag = other.getCreditFlag();
        if (this$CreditFlag == null ? other$CreditFlag != null : !this$CreditFlag.equals(other$CreditFlag))
            return false;
        // Reached only when all field pairs matched.
        return true;
    }

    /**
     * A subclass that overrides this to accept only its own type makes equals return false both
     * ways between its instances and plain HunanCusInfoResponse instances.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof HunanCusInfoResponse;
    }

    /**
     * Folds every field into an int by multiplying the running result by 59 and adding the field's
     * hash, using 43 for a null field. Example: a null SjSignOrg gives 1*59+43 = 102, and a null
     * SjSignDate then gives 102*59+43 = 6061; later steps overflow and wrap silently. Since
     * convert changes fields, an instance put into a hash set or used as a map key before convert
     * may not be found after it.
     */
    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object $SjSignOrg = this.getSjSignOrg();
        result = result * PRIME + ($SjSignOrg == null ? 43 : $SjSignOrg.hashCode());
        final Object $SjSignDate = this.getSjSignDate();
        result = result * PRIME + ($SjSignDate == null ? 43 : $SjSignDate.hashCode());
        final Object $SjNum = this.getSjNum();
        result = result * PRIME + ($SjNum == null ? 43 : $SjNum.hashCode());
        final Object $IsSign = this.getIsSign();
        result = result * PRIME + ($IsSign == null ? 43 : $IsSign.hashCode());
        final Object $LzfNum = this.getLzfNum();
        result = result * PRIME + ($LzfNum == null ? 43 : $LzfNum.hashCode());
        final Object $WSignOrg = this.getWSignOrg();
        result = result * PRIME + ($WSignOrg == null ? 43 : $WSignOrg.hashCode());
        final Object $CwxNum = this.getCwxNum();
        result = result * PRIME + ($CwxNum == null ? 43 : $CwxNum.hashCode());
        final Object $BindWx = this.getBindWx();
        result = result * PRIME + ($BindWx == null ? 43 : $BindWx.hashCode());
        final Object $BindAlipay = this.getBindAlipay();
        result = result * PRIME + ($BindAlipay == null ? 43 : $BindAlipay.hashCode());
        final Object $BindMeiTuan = this.getBindMeiTuan();
        result = result * PRIME + ($BindMeiTuan == null ? 43 : $BindMeiTuan.hashCode());
        final Object $MonthLoginTime = this.getMonthLoginTime();
        result = result * PRIME + ($MonthLoginTime == null ? 43 : $MonthLoginTime.hashCode());
        final Object $MonthBankActiveFlag = this.getMonthBankActiveFlag();
        result = result * PRIME + ($MonthBankActiveFlag == null ? 43 : $MonthBankActiveFlag.hashCode());
        final Object $YearBankMActiveTimes = this.getYearBankMActiveTimes();
        result = result * PRIME + ($YearBankMActiveTimes == null ? 43 : $YearBankMActiveTimes.hashCode());
        final Object $MonthLzfLoginTimes = this.getMonthLzfLoginTimes();
        result = result * PRIME + ($MonthLzfLoginTimes == null ? 43 : $MonthLzfLoginTimes.hashCode());
        final Object $MonthLzfActiveFlag = this.getMonthLzfActiveFlag();
        result = result * PRIME + ($MonthLzfActiveFlag == null ? 43 : $MonthLzfActiveFlag.hashCode());
        final Object $MonthLzfMActiveTimes = this.getMonthLzfMActiveTimes();
        result = result * PRIME + ($MonthLzfMActiveTimes == null ? 43 : $MonthLzfMActiveTimes.hashCode());
        final Object $BindJingdong = this.getBindJingdong();
        result = result * PRIME + ($BindJingdong == null ? 43 : $BindJingdong.hashCode());
        final Object $BindPingdd = this.getBindPingdd();
        result = result * PRIME + ($BindPingdd == null ? 43 : $BindPingdd.hashCode());
        final Object $BindDidi = this.getBindDidi();
        result = result * PRIME + ($BindDidi == null ? 43 : $BindDidi.hashCode());
        final Object $BindDouyin = this.getBindDouyin();
        result = result * PRIME + ($BindDouyin == null ? 43 : $BindDouyin.hashCode());
        final Object $BindSuning = this.getBindSuning();
        result = result * PRIME + ($BindSuning == null ? 43 : $BindSuning.hashCode());
        final Object $BindBaidu = this.getBindBaidu();
        result = result * PRIME + ($BindBaidu == null ? 43 : $BindBaidu.hashCode());
        final Object $FreeSMSFlag = this.getFreeSMSFlag();
        result = result * PRIME + ($FreeSMSFlag == null ? 43 : $FreeSMSFlag.hashCode());
        final Object $MonthAvgAum = this.getMonthAvgAum();
        result = result * PRIME + ($MonthAvgAum == null ? 43 : $MonthAvgAum.hashCode());
        final Object $CreditFlag = this.getCreditFlag();
        result = result * PRIME + ($CreditFlag == null ? 43 : $CreditFlag.hashCode());
        return result;
    }

    /**
     * Lists every field through its getter in declaration order; null fields print as "null", and
     * before convert the raw codes appear rather than labels.
     */
    @Override
    public String toString() {
        return "HunanCusInfoResponse(SjSignOrg=" + this.getSjSignOrg() + ", SjSignDate=" + this.getSjSignDate() + ", SjNum=" + this.getSjNum() + ", IsSign=" + this.getIsSign() + ", LzfNum=" + this.getLzfNum() + ", WSignOrg=" + this.getWSignOrg() + ", CwxNum=" + this.getCwxNum() + ", BindWx=" + this.getBindWx() + ", BindAlipay=" + this.getBindAlipay() + ", BindMeiTuan=" + this.getBindMeiTuan() + ", MonthLoginTime=" + this.getMonthLoginTime() + ", MonthBankActiveFlag=" + this.getMonthBankActiveFlag() + ", YearBankMActiveTimes=" + this.getYearBankMActiveTimes() + ", MonthLzfLoginTimes=" + this.getMonthLzfLoginTimes() + ", MonthLzfActiveFlag=" + this.getMonthLzfActiveFlag() + ", MonthLzfMActiveTimes=" + this.getMonthLzfMActiveTimes() + ", BindJingdong=" + this.getBindJingdong() + ", BindPingdd=" + this.getBindPingdd() + ", BindDidi=" + this.getBindDidi() + ", BindDouyin=" + this.getBindDouyin() + ", BindSuning=" + this.getBindSuning() + ", BindBaidu=" + this.getBindBaidu() + ", FreeSMSFlag=" + this.getFreeSMSFlag() + ", MonthAvgAum=" + this.getMonthAvgAum() + ", CreditFlag=" + this.getCreditFlag() + ")";
    }

}
