package services;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.XmlUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.crypto.SmUtil;
import cn.hutool.crypto.asymmetric.KeyType;
import cn.hutool.crypto.asymmetric.RSA;
import cn.hutool.crypto.asymmetric.Sign;
import cn.hutool.crypto.asymmetric.SignAlgorithm;
import cn.hutool.crypto.symmetric.AES;
import cn.hutool.crypto.Mode;
import cn.hutool.crypto.Padding;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import static services.StubServer.setting;

/**
 * Stand-in for the banks' services: Hunan CCB (XML), Jiangsu CCB (AES src), Jiangsu CCB housing
 * finance (signed headers, AES body), Suzhou CCB (3DES replies), Zhengzhou Bank (RSA), Huzhou Bank
 * (SM2) and JSBOC (token service and check service). Each answer is worked out of the request with
 * the keys in stubs/stub.properties and the customers in stubs/seed.json.
 */
class BankStub {

    static final Map<String, Long> POINTS = new HashMap<>();
    static final Set<String> AWARDS = new HashSet<>();
    static final Set<String> TOKENS = new HashSet<>();

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("/hnccbuser.do", BankStub::hunan);
        routes.put("/up.do", BankStub::jiangsu);
        routes.put("/cas/user/getuserstcd", BankStub::jiangsuHousing);
        routes.put("/Ele/", BankStub::suzhou);
        routes.put("/zzbank", BankStub::zhengzhou);
        routes.put("/hzbank", BankStub::huzhou);
        routes.put("/wxopen/component/accessToken.do", BankStub::jsbocToken);
        routes.put("/jsboc", BankStub::jsbocCheck);
    }

    static Object hunan(StubServer.Call call) {
        JSONObject customer = StubServer.customer("phone", call.query.get("phone"));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><ROOT><BODY>");
        if (customer != null && customer.getStr("certNo").equals(call.query.get("certNo"))) {
            customer.getJSONObject("hunan").forEach((name, value) ->
                    xml.append('<').append(name).append('>').append(XmlUtil.escape(value.toString())).append("</").append(name).append('>'));
        }
        return xml.append("</BODY></ROOT>").toString();
    }

    static Object jiangsu(StubServer.Call call) {
        // "1001|phone|A|certNo"
        String[] fields = SecureUtil.aes(setting("jsccb.aesKey").getBytes(StandardCharsets.UTF_8))
                .decryptStr(call.query.get("src"), StandardCharsets.UTF_8).split("\\|");
        return JSONUtil.createObj().set("message", "0000|" + fields[1] + "|" + fields[3]);
    }

    static Object jiangsuHousing(StubServer.Call call) {
        AES aes = new AES(Mode.CBC, Padding.PKCS5Padding, setting("jsccbfj.key").getBytes(StandardCharsets.UTF_8),
                setting("jsccbfj.iv").getBytes(StandardCharsets.UTF_8));
        com.sun.net.httpserver.Headers headers = call.exchange.getRequestHeaders();
        String sign = SecureUtil.md5(call.body + headers.getFirst("ccbh-appid") + headers.getFirst("ccbh-nonce-str")
                + setting("jsccbfj.secret") + headers.getFirst("ccbh-timestamp")).toUpperCase();
        JSONObject reply = JSONUtil.createObj();
        if (!sign.equals(headers.getFirst("ccbh-sign"))) {
            reply.set("code", "401").set("msg", "签名错误");
        } else {
            JSONObject in = JSONUtil.parseObj(aes.decryptStr(call.json().getStr("data"), StandardCharsets.UTF_8));
            JSONObject customer = StubServer.customer("phone", in.getStr("MblPh_No"));
            reply = customer == null ? reply.set("code", "1").set("msg", "客户不存在")
                    : reply.set("code", "0").set("msg", "成功").set("data", customer.getJSONObject("housing"));
        }
        return JSONUtil.createObj().set("data", Base64.encode(aes.encrypt(reply.toString())));
    }

    static Object suzhou(StubServer.Call call) {
        boolean json = call.path.endsWith("/CommonPortToSup");
        JSONObject in = json ? call.json() : JSONUtil.parseObj(call.form());
        String phone = json ? in.getStr("BEST_CTC_TEL", in.getStr("TelCtcMod_No")) : in.getStr("mobile");
        JSONObject customer = StubServer.customer("phone", phone);
        JSONObject reply = JSONUtil.createObj().set("rec_code", "N").set("rec_desc", "客户不存在");
        if (customer != null && call.path.endsWith("/QueryQmCust")) {
            reply = JSONUtil.parseObj(customer.getJSONObject("creditCard").toString()).set("rec_code", "Y").set("rec_desc", "成功").set("mobile", phone);
        } else if (customer != null && call.path.endsWith("/YtdBmd") && customer.getBool("whiteList", false)) {
            reply.set("rec_code", "Y").set("rec_desc", "在白名单").set("mobile", phone);
        } else if (customer != null && "A7HJ93UW".equals(in.getStr("ServiceCode"))) {
            reply.set("rec_code", "Y").set("rec_desc", customer.getJSONObject("memberInfo").toString());
        } else if (customer != null && "VWQEY8IL".equals(in.getStr("ServiceCode"))) {
            reply.set("rec_code", "Y").set("rec_desc", "老客户");
        }
        return SecureUtil.desede(setting("szccb.desKey").getBytes(StandardCharsets.UTF_8)).encryptBase64(reply.toString());
    }

    static synchronized Object zhengzhou(StubServer.Call call) {
        JSONObject in = call.json();
        RSA bank = new RSA(setting("zhengzhou.bankPrivateKey"), null);
        Sign caller = SecureUtil.sign(SignAlgorithm.SHA256withRSA, null, setting("zhengzhou.callerPublicKey"));
        JSONObject reply = JSONUtil.createObj().set("RspDate", DateUtil.format(new Date(), "yyyyMMdd"))
                .set("RspTime", DateUtil.format(new Date(), "HHmmss")).set("RspSeq", IdUtil.simpleUUID()).set("securityType", "rsa");
        String plain;
        try {
            plain = bank.decryptStr(in.getStr("bizContent"), KeyType.PrivateKey);
        } catch (Exception e) {
            return reply.set("ErrorCode", "E002").set("ErrorMsg", "bizContent无法解密");
        }
        if (!caller.verify(plain.getBytes(StandardCharsets.UTF_8), Base64.decode(in.getStr("sign", "")))) {
            return reply.set("ErrorCode", "E001").set("ErrorMsg", "验签失败");
        }
        JSONObject biz = JSONUtil.parseObj(plain);
        JSONObject out = JSONUtil.createObj();
        String tranCode = in.getStr("tranCode");
        if ("sendPoints".equals(tranCode)) {
            long balance = POINTS.merge(biz.getStr("hostno"), biz.getLong("pointsamount"), Long::sum);
            out.set("retcode", "0000").set("retshow", "发放成功").set("pointsBalance", balance).set("getPoints", biz.getLong("pointsamount"));
        } else if ("sendAward".equals(tranCode)) {
            boolean fresh = AWARDS.add(biz.getStr("hostno") + "|" + biz.getStr("targetNo"));
            out.set("retcode", fresh ? "0000" : "0001").set("retshow", fresh ? "发放成功" : "奖励已发放");
        } else if ("qurAwdStatus".equals(tranCode)) {
            boolean received = AWARDS.contains(biz.getStr("hostCustNo") + "|" + biz.getStr("awardId"));
            out.set("retcode", "0000").set("retshow", "查询成功").set("requestId", biz.getStr("requestId")).set("getStatus", received ? "1" : "0");
        } else if ("imbd33".equals(tranCode) || "imbd30".equals(tranCode)) {
            JSONObject customer = StubServer.customer("custId", biz.getStr("cust_id"));
            if (customer == null) {
                out.set("code", "1001").set("desc", "客户不存在");
            } else {
                out = JSONUtil.parseObj(customer.getJSONObject("imbd33".equals(tranCode) ? "assets" : "level").toString())
                        .set("code", "0000").set("desc", "成功").set("cust_id", biz.getStr("cust_id"));
                if ("imbd30".equals(tranCode)) {
                    out.set("cert_no", customer.getStr("certNo"));
                }
            }
        } else if ("checkIsBind".equals(tranCode) || "checkIsTied".equals(tranCode)) {
            JSONObject customer = StubServer.customer("openid", biz.getStr("wechat_openid"));
            boolean yes = customer != null && ("checkIsBind".equals(tranCode) || customer.getBool("tied", false));
            out.set("host_cust_no", customer == null ? "" : customer.getStr("custId")).set("is_success", yes ? "1" : "0");
        } else {
            return reply.set("ErrorCode", "E003").set("ErrorMsg", "未知交易码" + tranCode);
        }
        RSA toCaller = new RSA(null, setting("zhengzhou.callerPublicKey"));
        Sign bankSign = SecureUtil.sign(SignAlgorithm.SHA256withRSA, setting("zhengzhou.bankPrivateKey"), null);
        return reply.set("ErrorCode", "0000").set("ErrorMsg", "成功").set("sign", Base64.encode(bankSign.sign(out.toString())))
                .set("bizContent", toCaller.encryptBase64(out.toString(), KeyType.PublicKey));
    }

    static Object huzhou(StubServer.Call call) {
        JSONObject request = call.json(), in = request.getJSONObject("body");
        String phone = SmUtil.sm2(setting("huzhou.bankPrivateKey"), null).decryptStr(in.getStr("PHONE_NO"), KeyType.PrivateKey);
        JSONObject customer = StubServer.customer("phone", phone);
        Object value = customer == null ? null : customer.getJSONObject("huzhou").get(in.getStr("RETURN_TYPE_VALUE"));
        JSONObject body = JSONUtil.createObj().set("STATUS", value == null ? "1" : "0")
                .set("MSG", customer == null ? "客户不存在" : value == null ? "返回类型不支持" : "成功")
                .set("RETURN_RESULT", value == null ? "" : SmUtil.sm2(null, setting("huzhou.callerPublicKey")).encryptHex(value.toString(), KeyType.PublicKey));
        return JSONUtil.createObj().set("head", request.getJSONObject("head")).set("body", body);
    }

    static synchronized Object jsbocToken(StubServer.Call call) {
        String token = IdUtil.simpleUUID();
        TOKENS.add(token);
        return JSONUtil.createObj().set("code", "0").set("data",
                SecureUtil.aes(setting("jsboc.encryptKey").getBytes(StandardCharsets.UTF_8)).encryptHex(token));
    }

    static synchronized Object jsbocCheck(StubServer.Call call) {
        if (!TOKENS.contains(call.query.get("access_token"))) {
            return JSONUtil.createObj().set("errcode", "40001").set("errmsg", "access_token无效");
        }
        JSONObject customer = StubServer.customer("openid", call.query.get("openid"));
        boolean met = customer != null && customer.getJSONArray("dataCodes").contains(call.query.get("data_code"));
        return JSONUtil.createObj().set("errcode", "0").set("errmsg", "ok").set("openid", call.query.get("openid"))
                .set("data_code", call.query.get("data_code")).set("result", met);
    }
}
