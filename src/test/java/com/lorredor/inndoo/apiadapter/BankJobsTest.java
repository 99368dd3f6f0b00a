/*
 * Calls the bank adapters through APIAdapter.request with the real request and response classes,
 * against a stub server that StubFixture starts on first use. Each test builds an APIRequest with
 * request and then adds that bank's credentials, read from StubServer settings: an encryption key
 * and IV, or a caller private key and a bank public key. Results come back through result, which
 * fails the test unless the adapter reports success. A bank refusal therefore appears as a code
 * inside a successful response, except for the unusable key case, which throws. The JSBOC test
 * switches a JVM-wide proxy on and must switch it off again.
 */
package com.lorredor.inndoo.apiadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import cn.hutool.core.util.IdUtil;
import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.param.hunanccb.HunanCusInfoRequest;
import com.lorredor.inndoo.apiadapter.param.hunanccb.HunanCusInfoResponse;
import com.lorredor.inndoo.apiadapter.param.huzhoubank.HuZhouActivityRequest;
import com.lorredor.inndoo.apiadapter.param.huzhoubank.HuZhouActivityResponse;
import com.lorredor.inndoo.apiadapter.param.jsboc.JsBocCheckUserRequest;
import com.lorredor.inndoo.apiadapter.param.jsccb.JsCusInfoRequest;
import com.lorredor.inndoo.apiadapter.param.jsccb.JsCusInfoResponse;
import com.lorredor.inndoo.apiadapter.param.jsccb.JsFjCusInfoRequest;
import com.lorredor.inndoo.apiadapter.param.jsccb.JsFjCusInfoResponse;
import com.lorredor.inndoo.apiadapter.param.szccb.CusCreditCardRequest;
import com.lorredor.inndoo.apiadapter.param.szccb.CusCreditCardResponse;
import com.lorredor.inndoo.apiadapter.param.szccb.CusInfoReponse;
import com.lorredor.inndoo.apiadapter.param.szccb.CusInfoRequest;
import com.lorredor.inndoo.apiadapter.param.szccb.CusWhiteListRequest;
import com.lorredor.inndoo.apiadapter.param.szccb.CusWhiteListResponse;
import com.lorredor.inndoo.apiadapter.param.szccb.NewOldCusReponse;
import com.lorredor.inndoo.apiadapter.param.szccb.NewOldCusRequest;
import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.CheckIsBindRequest;
import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.CheckIsBindResponse;
import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.CheckIsTiedRequest;
import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.CheckIsTiedResponse;
import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.CusAssetsRequest;
import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.CusAssetsResponse;
import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.CusImbd30Request;
import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.CusImbd30Response;
import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.QurAwdStatusRequest;
import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.QurAwdStatusResponse;
import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.SendAwardRequest;
import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.SendAwardResponse;
import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.SendPointRequest;
import com.lorredor.inndoo.apiadapter.param.zhengzhoubank.SendPointResponse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import services.StubServer;

/**
 * Jobs L7-L13 through APIAdapter.request with the project's request and response classes,
 * against the stand-in banks.
 */
public class BankJobsTest {

    /**
     * The root URL is the stub's base URL plus an optional path; an empty path targets the stub's
     * root.
     */
    private static <T> APIRequest<T> request(String path, T param) throws Exception {
        APIRequest<T> request = new APIRequest<>();
        request.setRootUrl(StubFixture.url() + path);
        request.setParam(param);
        return request;
    }

    /**
     * Adapter-level success is asserted before the parsed result is returned, even for calls where
     * the bank's own code reports an error.
     */
    @SuppressWarnings("unchecked")
    private static <R extends ConvertRule> R result(APIRequest<?> request, Class<R> resultClass) {
        APIResponse<R> response = APIAdapter.request(request, resultClass);
        assertTrue(response.isSuccess());
        return response.getResult();
    }

    @Test
    public void hunanCustomerInfoComesBackAsTextAndAnUnknownOneEmpty() throws Exception {
        HunanCusInfoRequest param = new HunanCusInfoRequest();
        param.setPhone("13800000001");
        param.setCertNo("320102199001011234");
        // A known phone and certificate pair comes back with the signing flag, count and
        // organisation as plain text.
        HunanCusInfoResponse known = result(request("", param), HunanCusInfoResponse.class);
        assertEquals("是", known.getIsSign());
        assertEquals("2笔", known.getSjNum());
        assertEquals("长沙分行", known.getSjSignOrg());

        // An unknown certificate still gives a successful response, with the negative flag and an
        // empty organisation string rather than null.
        param.setCertNo("000000000000000000");
        HunanCusInfoResponse unknown = result(request("", param), HunanCusInfoResponse.class);
        assertEquals("否", unknown.getIsSign());
        assertEquals("", unknown.getSjSignOrg());
    }

    @Test
    public void jiangsuUpValueTellsAJiangsuCertificate() throws Exception {
        JsCusInfoRequest param = new JsCusInfoRequest();
        param.setPhone("13800000001");
        param.setCertNo("320102199001011234");
        // The same phone with two certificate numbers: the first is expected to be flagged as a
        // customer, the second not.
        assertTrue(result(request("", param), JsCusInfoResponse.class).isJsccbUser());
        param.setCertNo("430102198505052345");
        assertFalse(result(request("", param), JsCusInfoResponse.class).isJsccbUser());
    }

    @Test
    public void jiangsuHousingAnswersASignedRequestAndRefusesAWrongSecret() throws Exception {
        JsFjCusInfoRequest param = new JsFjCusInfoRequest();
        param.setMblPh_No("13800000001");
        APIRequest<JsFjCusInfoRequest> request = request("", param);
        // The secret, key and IV come from the stub's own settings, so both sides sign and encrypt
        // with the same values.
        request.setSecret(StubServer.setting("jsccbfj.secret"));
        request.setEncryptKey(StubServer.setting("jsccbfj.key"));
        request.setEncryptIv(StubServer.setting("jsccbfj.iv"));
        // Standard output is captured during the call to check that the phone number is never
        // printed in clear. It is restored in finally so a failure does not leave System.out
        // redirected for later tests.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        JsFjCusInfoResponse known;
        try {
            known = result(request, JsFjCusInfoResponse.class);
        } finally {
            System.setOut(out);
        }
        assertFalse(printed.toString("UTF-8").contains("13800000001"));
        assertEquals("0", known.getCode());
        assertEquals("南京市鼓楼区中山路1号", known.getADDRESS());
        assertEquals("1", known.getSMZL());

        // The same request object is sent again after the param changes, and an unknown phone
        // answers code 1.
        param.setMblPh_No("13700000000");
        assertEquals("1", result(request, JsFjCusInfoResponse.class).getCode());
        // A wrong secret is refused with code 401 and no address, yet the adapter still reports
        // success.
        request.setSecret("wrong");
        JsFjCusInfoResponse refused = result(request, JsFjCusInfoResponse.class);
        assertEquals("401", refused.getCode());
        assertEquals(null, refused.getADDRESS());
    }

    @Test
    public void suzhouRepliesAre3desAndTellKnownFromUnknownCustomers() throws Exception {
        CusCreditCardRequest card = new CusCreditCardRequest();
        card.setMobile("13800000001");
        // The setting named desKey is the only credential these Suzhou calls carry, and each reply
        // must parse into its response class.
        CusCreditCardResponse cardInfo = result(suzhou(card), CusCreditCardResponse.class);
        assertEquals("Y", cardInfo.getRec_code());
        assertEquals("1", cardInfo.getFlag_xyk());

        CusInfoRequest member = new CusInfoRequest();
        member.setBEST_CTC_TEL("13800000001");
        assertEquals("SZ0001", result(suzhou(member), CusInfoReponse.class).getCST_ID());

        // A listed mobile is echoed back, and an unlisted one answers N rather than failing.
        CusWhiteListRequest whiteList = new CusWhiteListRequest();
        whiteList.setMobile("13800000001");
        assertEquals("13800000001", result(suzhou(whiteList), CusWhiteListResponse.class).getMobile());
        whiteList.setMobile("13900000002");
        assertEquals("N", result(suzhou(whiteList), CusWhiteListResponse.class).getRec_code());

        NewOldCusRequest newOld = new NewOldCusRequest();
        // The number absent from the white list answers Y here and the unknown number answers N.
        newOld.setTelCtcMod_No("13900000002");
        assertEquals("Y", result(suzhou(newOld), NewOldCusReponse.class).getRec_code());
        newOld.setTelCtcMod_No("13700000000");
        assertEquals("N", result(suzhou(newOld), NewOldCusReponse.class).getRec_code());
        // The card request is reused for an unknown mobile, whose credit card flag comes back
        // null.
        card.setMobile("13700000000");
        assertEquals(null, result(suzhou(card), CusCreditCardResponse.class).getFlag_xyk());
    }

    private static <T> APIRequest<T> suzhou(T param) throws Exception {
        APIRequest<T> request = request("", param);
        request.setEncryptKey(StubServer.setting("szccb.desKey"));
        return request;
    }

    @Test
    public void zhengzhouSignedEncryptedCallsWorkBothWays() throws Exception {
        // A fresh host number keeps this run's points and awards apart from earlier runs against
        // the same stub.
        String host = IdUtil.simpleUUID();
        SendPointRequest points = new SendPointRequest();
        points.setHostno(host);
        points.setPointsamount("50");
        // Two identical 50-point sends: the balance after the second is expected to be 100 (50 +
        // 50), so each send is credited.
        result(zhengzhou(points), SendPointResponse.class);
        SendPointResponse sent = result(zhengzhou(points), SendPointResponse.class);
        assertEquals("0000", sent.getRetcode());
        assertEquals("100", sent.getPointsBalance());

        SendAwardRequest award = new SendAwardRequest();
        award.setHostno(host);
        award.setTargetNo("AWD01");
        // An award sent for AWD01 queries as status 1, while AWD02, never sent to this host,
        // queries as 0.
        assertEquals("0000", result(zhengzhou(award), SendAwardResponse.class).getRetcode());
        QurAwdStatusRequest status = new QurAwdStatusRequest();
        status.setHostCustNo(host);
        status.setAwardId("AWD01");
        assertEquals("1", result(zhengzhou(status), QurAwdStatusResponse.class).getGetStatus());
        status.setAwardId("AWD02");
        assertEquals("0", result(zhengzhou(status), QurAwdStatusResponse.class).getGetStatus());

        CusAssetsRequest assets = new CusAssetsRequest();
        assets.setCust_id("ZZ0001");
        assertEquals("1", result(zhengzhou(assets), CusAssetsResponse.class).getIfsbk());
        CusImbd30Request level = new CusImbd30Request();
        level.setCust_id("ZZ0001");
        CusImbd30Response levelInfo = result(zhengzhou(level), CusImbd30Response.class);
        assertEquals("3", levelInfo.getCust_lvl());
        assertEquals("320102199001011234", levelInfo.getCert_no());

        CheckIsBindRequest bind = new CheckIsBindRequest();
        bind.setWechat_openid("oCustomer0001");
        CheckIsBindResponse bound = result(zhengzhou(bind), CheckIsBindResponse.class);
        assertEquals("ZZ0001", bound.getHost_cust_no());
        assertEquals("1", bound.getIs_success());
        CheckIsTiedRequest tied = new CheckIsTiedRequest();
        tied.setWechat_openid("oCustomer0002");
        assertEquals("1", result(zhengzhou(tied), CheckIsTiedResponse.class).getIs_success());
    }

    @Test
    public void zhengzhouRefusesABadSignAndAnUnknownCustomer() throws Exception {
        // An unknown customer is a business error in a successful response: code 1001 with its
        // description.
        CusAssetsRequest assets = new CusAssetsRequest();
        assets.setCust_id("ZZ0404");
        CusAssetsResponse unknown = result(zhengzhou(assets), CusAssetsResponse.class);
        assertEquals("1001", unknown.getCode());
        assertEquals("客户不存在", unknown.getDesc());

        // Signing with the bank's private key instead of the caller's must be rejected with error
        // code E001 and an empty code.
        APIRequest<CusAssetsRequest> forged = zhengzhou(assets);
        forged.setPrivateKey(StubServer.setting("zhengzhou.bankPrivateKey"));
        CusAssetsResponse refused = result(forged, CusAssetsResponse.class);
        assertEquals("E001", refused.getErrorCode());
        assertEquals("", refused.getCode());

        // A public key cut to its first 40 characters makes APIAdapter.request throw
        // IllegalStateException instead of returning, so this call does not go through result.
        APIRequest<CusAssetsRequest> badKey = zhengzhou(assets);
        badKey.setPublicKey(StubServer.setting("zhengzhou.bankPublicKey").substring(0, 40));
        assertThrows(IllegalStateException.class, () -> APIAdapter.request(badKey, CusAssetsResponse.class));
    }

    /**
     * Zhengzhou requests use the /zzbank path, an app id, a secret, the caller's private key and
     * the bank's public key. Tests then override one field to break one part of the call.
     */
    private static <T> APIRequest<T> zhengzhou(T param) throws Exception {
        APIRequest<T> request = request("/zzbank", param);
        request.setAppId("app-1");
        request.setSecret("secret");
        request.setPrivateKey(StubServer.setting("zhengzhou.callerPrivateKey"));
        request.setPublicKey(StubServer.setting("zhengzhou.bankPublicKey"));
        return request;
    }

    @Test
    public void huzhouSm2BothWays() throws Exception {
        HuZhouActivityRequest param = new HuZhouActivityRequest();
        param.setPhoneNo("13800000001");
        param.setReturnTypeValue("ASSET_LEVEL");
        // A known phone asking for ASSET_LEVEL gets status 0 and result 3; an unknown phone gets
        // status 1 and an empty result.
        HuZhouActivityResponse known = result(huzhou(param), HuZhouActivityResponse.class);
        assertEquals("0", known.getStatus());
        assertEquals("3", known.getReturnResult());

        param.setPhoneNo("13700000000");
        HuZhouActivityResponse unknown = result(huzhou(param), HuZhouActivityResponse.class);
        assertEquals("1", unknown.getStatus());
        assertEquals("", unknown.getReturnResult());
    }

    /**
     * Huzhou uses the /hzbank path and a key pair from the stub's settings: the caller's private
     * key and the bank's public key.
     */
    private static <T> APIRequest<T> huzhou(T param) throws Exception {
        APIRequest<T> request = request("/hzbank", param);
        request.setPrivateKey(StubServer.setting("huzhou.callerPrivateKey"));
        request.setPublicKey(StubServer.setting("huzhou.bankPublicKey"));
        return request;
    }

    /** The caller's own result class, as a back end hands it in for JSBOC's IGNORE. */
    public static class CheckResult implements ConvertRule {
        /**
         * A boxed Boolean, so it stays null when the content has no result key.
         */
        Boolean met;

        @Override
        public void convert(APIRequest apiRequest, String content) {
            // The raw reply content is parsed as JSON here, and its result flag becomes met.
            met = JSONUtil.parseObj(content).getBool("result");
        }
    }

    @Test
    public void jsbocChecksWithAFreshTokenFromTheTokenService() throws Exception {
        JsBocCheckUserRequest param = new JsBocCheckUserRequest();
        param.setOpenid("oCustomer0001");
        param.setData_code("ACT02");
        param.setTestEnv(true);
        APIRequest<JsBocCheckUserRequest> request = request("/jsboc", param);
        request.setEncryptKey(StubServer.setting("jsboc.encryptKey"));
        // Besides the /jsboc root URL, the JVM proxy is pointed at the stub so requests to hosts
        // fixed in code, such as the token call, reach it too. It is switched off in finally
        // because the setting is JVM-wide.
        StubFixture.proxyToStub(true);
        try {
            // ACT02 is expected to be met for this openid and ACT09 not, through the same request
            // object.
            assertTrue(result(request, CheckResult.class).met);
            param.setData_code("ACT09");
            assertFalse(result(request, CheckResult.class).met);
        } finally {
            StubFixture.proxyToStub(false);
        }
    }
}
