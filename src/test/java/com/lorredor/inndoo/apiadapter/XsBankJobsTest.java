/*
 * Drives the XsBank point, mall, message and tag managers as a back end gets them from
 * APIAdapterFactory.Base. Before each test, setOptions points the factory at the stub with the
 * message app credentials. Point tests use a user id that is new for each test, so balances start
 * at zero and every expected total follows from that test's own issues and spends. One test runs
 * two XsBankPoint instances with recording adapters on two threads, and two tests swap System.out
 * or the JVM proxy and restore them in finally. The two helpers at the end check the common
 * success shape of issues and sends.
 */
package com.lorredor.inndoo.apiadapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.IdUtil;

import com.lorredor.inndoo.apiadapter.APIAdapterFactory.Base;
import com.lorredor.inndoo.apiadapter.manager.mall.Mall;
import com.lorredor.inndoo.apiadapter.manager.mall.response.MallQueryGoodsListResponse;
import com.lorredor.inndoo.apiadapter.manager.mall.response.MallReceiveGoodsResponse;
import com.lorredor.inndoo.apiadapter.manager.message.Msg;
import com.lorredor.inndoo.apiadapter.manager.point.Point;
import com.lorredor.inndoo.apiadapter.manager.point.impl.XsBankPoint;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointAddResponse;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointAdminQueryDetailResponse;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointReduceResponse;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointReverseAddResponse;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointUserQueryDetailResponse;
import com.lorredor.inndoo.apiadapter.model.AdapterApiRequestLog;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendEmail.SendEmailRequest;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendEmail.SendEmailType;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendMsg.SendMsgContentModel;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendMsg.SendMsgResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendMsg.SendMsgType;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendMsg.XsBankSendMsgProcessor;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.sendWxMsg.SendWxMsgContentModel;
import com.lorredor.inndoo.apiadapter.param.xsbank.msgcenter.smsTemplate.SmsTemplateResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.shence.tagList.XsBankShenceTagListResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.shence.userTagInfo.XsBankShenceUserTagInfoResponse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import services.StubServer;

/**
 * Jobs L1-L6 through APIAdapterFactory and Base, as a back end calls them, against the stubs.
 */
public class XsBankJobsTest {

    /**
     * JUnit 4 creates a new instance for every test method, so each test gets its own fresh user
     * id.
     */
    private final String user = IdUtil.simpleUUID();

    @Before
    public void setOptions() throws Exception {
        // Runs before every test, with credentials taken from the stub's settings so that signed
        // message calls are accepted.
        APIAdapterFactory.setOptions(new Config(StubFixture.url(), StubServer.setting("msg.appKey"),
                StubServer.setting("msg.appSecret"), "tenant-1", "app-1", "XsBank"));
    }

    @After
    public void removeContext() {
        // Runs after every test, passed or failed, so removeContext always follows the options set
        // before it.
        APIAdapterFactory.removeContext();
    }

    @Test
    public void testRequestReachesTheStubAndItsLogReachesTheConsumer() throws Exception {
        List<AdapterApiRequestLog> logs = new ArrayList<>();
        // The log consumer collects each request log, and it is reset to null in finally so later
        // tests do not keep adding to this list.
        APIAdapterFactory.setIAPIAdapter(logs::add);
        try {
            APIResponse response = Base.test().getRequest(StubFixture.url() + "/health/check");
            assertTrue(response.isSuccess());
            assertTrue(response.getContent().contains("\"path\":\"/health/check\""));
            // Exactly one log is expected for the single GET, carrying the full URL, the echoed
            // body and a non-negative request time.
            assertEquals(1, logs.size());
            assertEquals(StubFixture.url() + "/health/check", logs.get(0).getUrl());
            assertTrue(logs.get(0).getResponseBody().contains("/health/check"));
            assertTrue(logs.get(0).getRequestTime() >= 0);
        } finally {
            APIAdapterFactory.setIAPIAdapter(null);
        }
    }

    @Test
    public void coinsAreIssuedSpentRefundedAndTakenBack() throws Exception {
        Point point = Base.point();
        // xCoin must be the first coin type listed, and every later call names it.
        assertEquals("xCoin", point.list().getResult().get(0).getId());
        String first = IdUtil.simpleUUID(), second = IdUtil.simpleUUID(), spent = IdUtil.simpleUUID();
        assertAdded(point.add("xCoin", first, user, 100, "SIGN", "mark", "签到"), "01");
        // An existing user's issue succeeds too.
        assertAdded(point.add("xCoin", second, user, 50, "SIGN", "mark", "签到"), "02");
        // Running balance: 100 + 50 = 150; the 120 spend leaves 30; reduceTrans refunds it back to
        // 150; reverseAdd takes back the second 50, leaving the asserted 100.
        assertTrue(point.reduce("xCoin", spent, user, 120, "MALL", "mark", "兑换").getResult().isSuccess());
        assertTrue(point.reduceTrans("xCoin", spent, IdUtil.simpleUUID(), "MALL").getResult().isSuccess());
        assertTrue(point.reverseAdd("xCoin", second, IdUtil.simpleUUID(), "SIGN").getResult().isSuccess());
        // A known serial's transaction query succeeds, and a never-used serial fails.
        assertTrue(point.transResultQuery("xCoin", spent, "MALL").getResult().isSuccess());
        assertFalse(point.transResultQuery("xCoin", IdUtil.simpleUUID(), "MALL").getResult().isSuccess());
        assertEquals(100, point.userQueryTotal("xCoin", user).getResult().getAvailableCoin().intValue());
    }

    @Test
    public void balancesAndDetailsComeFromTheLedger() throws Exception {
        Point point = Base.point();
        Date start = new Date();
        point.add("xCoin", IdUtil.simpleUUID(), user, 80, "SIGN", "checkin", "签到");
        point.add("xCoin", IdUtil.simpleUUID(), user, 20, "SIGN", "checkin", "签到");
        point.reduce("xCoin", IdUtil.simpleUUID(), user, 30, "MALL", "mall", "兑换");
        // 80 + 20 issued and 30 spent give 70.
        assertEquals(70, point.userQueryTotal("xCoin", user).getResult().getAvailableCoin().intValue());

        // Three ledger records exist for this user, and the detail call returns two of them, the
        // second being the 30-coin spend recorded as out.
        PointUserQueryDetailResponse detail = point.uerQueryDetail("xCoin", user, "2", "3").getResult();
        assertEquals(3, detail.getTotalSize().intValue());
        assertEquals(2, detail.getUserDetailList().size());
        assertEquals("out", detail.getUserDetailList().get(1).getCoinDirection());
        assertEquals(30, detail.getUserDetailList().get(1).getCoinNum().intValue());

        Date end = DateUtil.offsetMinute(new Date(), 1);
        // The admin window runs from before the first issue to a minute from now, so all three
        // records fall inside and the total is again 70.
        assertEquals(70, point.adminQueryTotal("xCoin", start, end, user, null).getResult().getAvailableCoin().intValue());
        // Filtered by the checkin mark, only the two issues match: 80 + 20 = 100 issued and
        // nothing consumed, since the spend carries the mall mark.
        PointAdminQueryDetailResponse admin = point.adminQueryDetail("xCoin", start, end, "1", "10", user, "checkin", null).getResult();
        assertEquals(100, admin.getCoinIssue().intValue());
        assertEquals(0, admin.getCoinConsume().intValue());
        // A window starting a minute ahead with no end holds none of the records, so the total is
        // 0.
        assertEquals(0, point.adminQueryTotal("xCoin", end, null, user, null).getResult().getAvailableCoin().intValue());
    }

    @Test
    public void coinRulesRefuseWhatTheLedgerDoesNotAllow() throws Exception {
        Point point = Base.point();
        String serial = IdUtil.simpleUUID();
        point.add("xCoin", serial, user, 10, "SIGN", "mark", "签到");
        // Already issued: success again, and the ledger is not credited twice.
        assertAdded(point.add("xCoin", serial, user, 10, "SIGN", "mark", "签到"), "03");
        assertEquals(10, point.userQueryTotal("xCoin", user).getResult().getAvailableCoin().intValue());

        // Spending 11 against a balance of 10 is refused with status 03.
        PointReduceResponse tooMuch = point.reduce("xCoin", IdUtil.simpleUUID(), user, 11, "MALL", "mark", "兑换").getResult();
        assertEquals("03", tooMuch.getStatus());
        assertFalse(tooMuch.isSuccess());
        String spent = IdUtil.simpleUUID();
        point.reduce("xCoin", spent, user, 4, "MALL", "mark", "兑换");
        // The same spend serial sent twice: the repeat answers status 02 and is not deducted
        // again, as the final balance confirms.
        assertEquals("02", point.reduce("xCoin", spent, user, 4, "MALL", "mark", "兑换").getResult().getStatus());

        // Reversing an issue that never happened fails with a message saying the original
        // transaction does not exist.
        PointReverseAddResponse unknown = point.reverseAdd("xCoin", IdUtil.simpleUUID(), IdUtil.simpleUUID(), "SIGN").getResult();
        assertEquals("原交易不存在", unknown.getMessage());
        assertFalse(unknown.isSuccess());
        // reduceTrans on the issue serial answers 02. On the spend it refunds the 4 once, and a
        // second refund answers 03.
        assertEquals("02", point.reduceTrans("xCoin", serial, IdUtil.simpleUUID(), "SIGN").getResult().getStatus());
        point.reduceTrans("xCoin", spent, IdUtil.simpleUUID(), "MALL");
        assertEquals("03", point.reduceTrans("xCoin", spent, IdUtil.simpleUUID(), "MALL").getResult().getStatus());
        // 10 - 4 + 4 = 10: one spend and one refund, with no repeat applied.
        assertEquals(10, point.userQueryTotal("xCoin", user).getResult().getAvailableCoin().intValue());
    }

    @Test
    public void twoContextsOnTwoThreadsEachSendToTheirOwnRootUrl() throws Exception {
        // Synchronized because both worker threads may add to it.
        List<String> strayed = Collections.synchronizedList(new ArrayList<>());
        Thread[] threads = new Thread[2];
        for (int t = 0; t < threads.length; t++) {
            String rootUrl = "http://context-" + t;
            // The recorder answers every call with an empty APIResponse and records any root URL
            // not its own, so the check involves no network and only the root URL each instance
            // sends.
            IAPIAdapter recorder = new IAPIAdapter() {
                @Override
                public <T extends ConvertRule> APIResponse request(APIRequest apiRequest, Class<T> clazz) {
                    if (!rootUrl.equals(apiRequest.getRootUrl())) {
                        strayed.add(apiRequest.getRootUrl());
                    }
                    return new APIResponse();
                }

                @Override
                public <T extends ConvertRule> APIResponse request(APIRequest apiRequest, Class<T> clazz, boolean ignore) {
                    return request(apiRequest, clazz);
                }
            };
            // Each thread gets its own XsBankPoint over its own Context and Config. 100000 calls
            // per thread give the threads many chances to interleave and leak a root URL between
            // instances.
            Point point = new XsBankPoint(new Context(new Config(rootUrl, "t", "a", "XsBank")), recorder);
            threads[t] = new Thread(() -> {
                for (int i = 0; i < 100000; i++) {
                    point.userQueryTotal("xCoin", user);
                }
            });
        }
        for (Thread thread : threads) {
            thread.start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        assertEquals(0, strayed.size());
    }

    @Test
    public void mallListsAMerchantsGoodsAndHandsOutCards() throws Exception {
        Mall mall = Base.mall();
        // Merchant M001 lists two goods. A received card's number starts with the goods id and has
        // a non-empty password.
        assertEquals(2, mall.queryGoodsList("M001", "device", "127.0.0.1", "app", "token").getResult().getMerchandiseList().size());
        MallReceiveGoodsResponse card = mall.receiveGoods("G1002", user, "device", "127.0.0.1", "app", "token").getResult();
        assertEquals("0000", card.getCode());
        assertTrue(card.getReceiveGoodsResult().getCardNo().startsWith("G1002"));
        assertFalse(card.getReceiveGoodsResult().getCardPws().isEmpty());
    }

    @Test
    public void mallRefusesUnknownGoodsAndGoodsOutOfStock() throws Exception {
        Mall mall = Base.mall();
        // Unknown goods answer 2001. G2001 is handed out once, and the next request answers 2002
        // with no result.
        assertEquals("2001", mall.receiveGoods("G404", user, "device", "127.0.0.1", "app", "token").getResult().getCode());
        assertEquals("0000", mall.receiveGoods("G2001", user, "device", "127.0.0.1", "app", "token").getResult().getCode());
        MallReceiveGoodsResponse gone = mall.receiveGoods("G2001", user, "device", "127.0.0.1", "app", "token").getResult();
        assertEquals("2002", gone.getCode());
        assertNull(gone.getReceiveGoodsResult());
        // An unknown merchant answers 0000 with a null list rather than an empty one.
        MallQueryGoodsListResponse none = mall.queryGoodsList("M404", "device", "127.0.0.1", "app", "token").getResult();
        assertEquals("0000", none.getCode());
        assertNull(none.getMerchandiseList());
    }

    @Test
    public void messageCentreTakesSmsWechatAndMailAndPagesTemplates() throws Exception {
        Msg msg = Base.msg();
        SendMsgContentModel sms = new SendMsgContentModel();
        sms.setTarget("13800000001");
        sms.setContent("您的验证码为123456");
        // The SMS, WeChat and mail sends are each checked for the same success shape by
        // assertSent.
        assertSent(msg.sendPhoneMsg(true, "1001", SendMsgType.VERIFICATION_CODE, "", Collections.singletonList(sms)));
        SendWxMsgContentModel wx = new SendWxMsgContentModel();
        wx.setTarget("oCustomer0001");
        wx.setContent("您有10锡币到账");
        assertSent(msg.sendWxMsg(true, "1002", "", Collections.singletonList(wx), "WX001"));
        SendEmailRequest.SendEmailContentModel mail = new SendEmailRequest.SendEmailContentModel();
        mail.setTarget("ops@example.com");
        mail.setTitle("奖品库存预警");
        mail.setContent("<b>G2001</b> 库存不足");
        assertSent(msg.sendEmail("1003", SendEmailType.PRIZE_WARNING, mail, null));

        // Through Msg's contract: page 2, two a page, SMS templates (channel 1).
        SmsTemplateResponse page = msg.template(2, 2, 1).getResult();
        // Three templates at two per page leave one on page 2, the third one, SMS003.
        assertEquals(3, page.getTotal().intValue());
        assertEquals(1, page.getTemplates().size());
        assertEquals("SMS003", page.getTemplates().get(0).get("templateCode"));

        // The processor can also be called directly, with an explicit base URL, key and secret
        // instead of the factory's options.
        assertSent(new XsBankSendMsgProcessor().sendMsg(StubFixture.url(), StubServer.setting("msg.appKey"),
                StubServer.setting("msg.appSecret"), true, "1004", "", SendMsgType.ARRIVAL, Collections.singletonList(sms)));
    }

    @Test
    public void processorMainReachesTheFixedHostThroughTheProxySetting() throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // main sends to a host fixed in code, so the JVM proxy points it at the stub and its
        // printed response is captured from System.out. Both are restored in finally so neither
        // carries into later tests.
        StubFixture.proxyToStub(true);
        System.setOut(new PrintStream(printed, true, "UTF-8"));
        try {
            XsBankSendMsgProcessor.main(new String[0]);
        } finally {
            System.setOut(out);
            StubFixture.proxyToStub(false);
        }
        // The printed text must be the response's toString with code 0000.
        assertTrue(printed.toString("UTF-8").contains("SendMsgResponse(code=0000"));
    }

    @Test
    public void messageCentreRefusesAWrongSecretAndBlankCredentialsSendNothing() throws Exception {
        // Replaces the options from setOptions with a wrong secret, and the message centre is
        // expected to answer code 4001.
        APIAdapterFactory.setOptions(new Config(StubFixture.url(), StubServer.setting("msg.appKey"), "wrong", "t", "a", "XsBank"));
        SendMsgContentModel sms = new SendMsgContentModel();
        sms.setTarget("13800000001");
        SendMsgResponse refused = Base.msg().sendPhoneMsg(true, "1", SendMsgType.BATCH_PROCESS, "", Collections.singletonList(sms)).getResult();
        assertEquals("4001", refused.getCode());
        // A blank app key makes sendMsg return null instead of a response.
        assertNull(new XsBankSendMsgProcessor().sendMsg(StubFixture.url(), " ", "secret", true, "1", "", "", null));
    }

    @Test
    public void tagServiceListsTagsAndWorksOutAUsersTags() throws Exception {
        Map<String, Object> params = new HashMap<>();
        // The token comes from the stub's settings, and the same map is reused and extended by the
        // later calls.
        params.put("token", StubServer.setting("tag.token"));
        XsBankShenceTagListResponse tags = (XsBankShenceTagListResponse) Base.tag().queryTagList(params).getResult();
        assertEquals(3, tags.getTags().size());

        // Two profiles for two users: the known U0001 gets both values and no unrequested has_loan
        // key, and the unknown U0404 gets no vip_level.
        params.put("profiles", Arrays.asList("vip_level", "city"));
        params.put("params", Arrays.asList("U0001", "U0404"));
        XsBankShenceUserTagInfoResponse info = (XsBankShenceUserTagInfoResponse) Base.tag().queryUserTagInfo(params).getResult();
        assertEquals("3", info.getUsers().get(0).get("vip_level"));
        assertEquals("无锡", info.getUsers().get(0).get("city"));
        assertFalse(info.getUsers().get(0).containsKey("has_loan"));
        assertNull(info.getUsers().get(1).get("vip_level"));

        // Replacing the token with a forged one makes the tag list answer 401.
        params.put("token", "forged");
        assertEquals("401", ((XsBankShenceTagListResponse) Base.tag().queryTagList(params).getResult()).getCode());
    }

    /**
     * Checks the status as well as the success flag, because a repeated issue still counts as
     * success but with its own status.
     */
    private static void assertAdded(APIResponse<PointAddResponse> response, String status) {
        assertEquals(status, response.getResult().getStatus());
        assertTrue(response.getResult().isSuccess());
    }

    /**
     * A successful send answers 0000 with a data value of exactly 32 characters.
     */
    private static void assertSent(APIResponse<? extends SendMsgResponse> response) {
        assertEquals("0000", response.getResult().getCode());
        assertEquals(32, response.getResult().getData().length());
    }
}
