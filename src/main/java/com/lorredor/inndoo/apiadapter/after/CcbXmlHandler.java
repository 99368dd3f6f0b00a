/*
 * Parses an XML response, pulls a fixed set of fields from its ROOT/BODY section, and returns them
 * as a flat JSON object keyed by the element names. Each field is read by its own XPath lookup in
 * string mode, so the output always has the same set of keys, whatever the XML holds.
 */
package com.lorredor.inndoo.apiadapter.after;

import cn.hutool.core.util.XmlUtil;
import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;

import java.util.HashMap;
import java.util.Map;

import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;

/**
 * Registered in the handler registry under AfterProcess.CcbXMl.
 */
public class CcbXmlHandler implements BaseAfterHandler {
    @Override
    public String convert(APIRequest request,String res) {
        // Input that is not well-formed XML throws here, before any field is read, so the method
        // returns nothing rather than a partial map.
        Document docResult = XmlUtil.readXML(res);
        Map<String,Object> map=new HashMap<>();
        // With XPathConstants.STRING the result is the text of the first matching node, and an
        // empty string when the element is absent. A missing tag therefore still yields its key
        // with an empty value instead of null or an exception. The leading // lets ROOT sit at any
        // depth.
        Object value = XmlUtil.getByXPath("//ROOT/BODY/SjSignOrg", docResult, XPathConstants.STRING);
        map.put("SjSignOrg",value);
        value = XmlUtil.getByXPath("//ROOT/BODY/SjSignDate", docResult, XPathConstants.STRING);
        map.put("SjSignDate",value);
        value = XmlUtil.getByXPath("//ROOT/BODY/SjNum", docResult, XPathConstants.STRING);
        map.put("SjNum",value);
        value = XmlUtil.getByXPath("//ROOT/BODY/WSignOrg", docResult, XPathConstants.STRING);
        map.put("WSignOrg",value);
        value = XmlUtil.getByXPath("//ROOT/BODY/CwxNum", docResult, XPathConstants.STRING);
        map.put("CwxNum",value);
        value = XmlUtil.getByXPath("//ROOT/BODY/BindWx", docResult, XPathConstants.STRING);
        map.put("BindWx",value);
        value = XmlUtil.getByXPath("//ROOT/BODY/BindAlipay", docResult, XPathConstants.STRING);
        map.put("BindAlipay",value);
        value = XmlUtil.getByXPath("//ROOT/BODY/BindMeiTuan", docResult, XPathConstants.STRING);
        map.put("BindMeiTuan",value);
        value = XmlUtil.getByXPath("//ROOT/BODY/LzfNum", docResult, XPathConstants.STRING);
        map.put("LzfNum",value);

        // This group and the ones after it follow the same pattern. Adding a field needs one
        // lookup and one put, with the map key kept equal to the element name so the JSON matches
        // the XML.
        value = XmlUtil.getByXPath("//ROOT/BODY/MonthLoginTime", docResult, XPathConstants.STRING);
        map.put("MonthLoginTime",value);
        value = XmlUtil.getByXPath("//ROOT/BODY/MonthBankActiveFlag", docResult, XPathConstants.STRING);
        map.put("MonthBankActiveFlag",value);
        value = XmlUtil.getByXPath("//ROOT/BODY/YearBankMActiveTimes", docResult, XPathConstants.STRING);
        map.put("YearBankMActiveTimes",value);

        // These keys differ from the MonthLoginTime group only by the Lzf infix, so they must stay
        // distinct entries and not overwrite the earlier ones.
        value = XmlUtil.getByXPath("//ROOT/BODY/MonthLzfLoginTimes", docResult, XPathConstants.STRING);
        map.put("MonthLzfLoginTimes",value);
        value = XmlUtil.getByXPath("//ROOT/BODY/MonthLzfActiveFlag", docResult, XPathConstants.STRING);
        map.put("MonthLzfActiveFlag",value);
        value = XmlUtil.getByXPath("//ROOT/BODY/MonthLzfMActiveTimes", docResult, XPathConstants.STRING);
        map.put("MonthLzfMActiveTimes",value);

        value = XmlUtil.getByXPath("//ROOT/BODY/BindJingdong", docResult, XPathConstants.STRING);
        map.put("BindJingdong",value);
        value = XmlUtil.getByXPath("//ROOT/BODY/BindPingdd", docResult, XPathConstants.STRING);
        map.put("BindPingdd",value);
        value = XmlUtil.getByXPath("//ROOT/BODY/BindDidi", docResult, XPathConstants.STRING);
        map.put("BindDidi",value);

        value = XmlUtil.getByXPath("//ROOT/BODY/BindDouyin", docResult, XPathConstants.STRING);
        map.put("BindDouyin",value);
        value = XmlUtil.getByXPath("//ROOT/BODY/BindSuning", docResult, XPathConstants.STRING);
        map.put("BindSuning",value);
        value = XmlUtil.getByXPath("//ROOT/BODY/BindBaidu", docResult, XPathConstants.STRING);
        map.put("BindBaidu",value);
        value = XmlUtil.getByXPath("//ROOT/BODY/FreeSMSFlag", docResult, XPathConstants.STRING);
        map.put("FreeSMSFlag",value);
        value = XmlUtil.getByXPath("//ROOT/BODY/MonthAvgAum", docResult, XPathConstants.STRING);
        map.put("MonthAvgAum",value);
        value = XmlUtil.getByXPath("//ROOT/BODY/CreditFlag", docResult, XPathConstants.STRING);
        map.put("CreditFlag",value);
        // Every value is a Java String, so numeric fields such as MonthAvgAum or SjNum come out as
        // JSON strings. For example, <MonthAvgAum>1200.50</MonthAvgAum> becomes
        // "MonthAvgAum":"1200.50".
        return JSONUtil.toJsonStr(map);
    }
}
