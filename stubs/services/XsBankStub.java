package services;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.IdUtil;
import cn.hutool.core.util.RandomUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for XsBank's platform services: the coin service (a ledger of balances and
 * transactions in memory), the mall (goods per merchant from the seed, cards handed out), the
 * message centre (ums-api) and the user-tag service.
 */
class XsBankStub {

    /** One ledger entry; issue and consume are signed, so a reversal cancels its original. */
    static class Entry {
        String serialNo, type, userId, sourceType, markInfo, description;
        long issue, consume;
        Date time = new Date();
        boolean reversed;
    }

    static final Map<String, Entry> LEDGER = new LinkedHashMap<>();
    static final Map<String, Long> BALANCES = new LinkedHashMap<>();
    static final Map<String, Integer> HANDED_OUT = new LinkedHashMap<>();
    static final List<JSONObject> SENT = new ArrayList<>();

    static void register(Map<String, StubServer.Route> routes) {
        routes.put("/xsCoin/", XsBankStub::coin);
        routes.put("/xsMall/", XsBankStub::mall);
        routes.put("/ums-api/", XsBankStub::message);
        routes.put("/shence/", XsBankStub::tag);
    }

    static synchronized Object coin(StubServer.Call call) {
        JSONObject in = call.json().getJSONObject("body");
        String op = call.path.substring("/xsCoin/".length());
        JSONObject out = JSONUtil.createObj();
        if ("add".equals(op) || "reduce".equals(op)) {
            String serialNo = in.getStr("serialNo"), userId = in.getStr("userId");
            long amount = in.getLong("add".equals(op) ? "addNum" : "reduceNum");
            long balance = BALANCES.getOrDefault(userId, 0L);
            if (LEDGER.containsKey(serialNo)) {
                return out.set("body", JSONUtil.createObj().set("status", "add".equals(op) ? "03" : "02"));
            }
            if ("reduce".equals(op) && balance < amount) {
                return out.set("body", JSONUtil.createObj().set("status", "03"));
            }
            String status = "reduce".equals(op) || !BALANCES.containsKey(userId) ? "01" : "02";
            Entry entry = entry(serialNo, op, userId, in.getStr("sourceType"), in.getStr("markInfo"), in.getStr("description"));
            if ("add".equals(op)) {
                entry.issue = amount;
            } else {
                entry.consume = amount;
            }
            BALANCES.put(userId, balance + entry.issue - entry.consume);
            return out.set("body", JSONUtil.createObj().set("status", status));
        }
        if ("reduceTrans".equals(op) || "reverseAdd".equals(op)) {
            Entry original = LEDGER.get(in.getStr("oldSerialNo"));
            String originalType = "reduceTrans".equals(op) ? "reduce" : "add";
            String status = "01";
            if (original == null || !originalType.equals(original.type)) {
                status = "02";
            } else if (original.reversed) {
                status = "03";
            } else {
                original.reversed = true;
                Entry entry = entry(in.getStr("currentSerialNo"), op, original.userId, in.getStr("sourceType"), original.markInfo, original.description);
                entry.issue = -original.issue;
                entry.consume = -original.consume;
                BALANCES.merge(original.userId, entry.issue - entry.consume, Long::sum);
            }
            return out.set("body", JSONUtil.createObj().set("status", status));
        }
        if ("transResultQuery".equals(op)) {
            return out.set("body", JSONUtil.createObj().set("status", LEDGER.containsKey(in.getStr("serialNo")) ? "01" : "02"));
        }
        if ("userQueryTotal".equals(op)) {
            // The ledger keeps no expiry, so nothing falls due this month.
            return out.set("body", JSONUtil.createObj().set("availableCoin", BALANCES.getOrDefault(in.getStr("userId"), 0L)).set("monthDueCoin", 0));
        }
        if ("userQueryDetail".equals(op)) {
            List<JSONObject> rows = new ArrayList<>();
            for (Entry entry : LEDGER.values()) {
                if (entry.userId.equals(in.getStr("userId"))) {
                    long amount = entry.issue - entry.consume;
                    rows.add(JSONUtil.createObj().set("serialNo", entry.serialNo).set("coinNum", Math.abs(amount))
                            .set("coinDirection", amount >= 0 ? "in" : "out").set("sourceType", entry.sourceType)
                            .set("markInfo", entry.markInfo).set("description", entry.description)
                            .set("transTime", DateUtil.formatDateTime(entry.time)));
                }
            }
            int from = Math.max(1, in.getInt("startLine", 1)), to = Math.min(rows.size(), in.getInt("endLine", rows.size()));
            List<JSONObject> page = from > to ? new ArrayList<>() : rows.subList(from - 1, to);
            return out.set("body", JSONUtil.createObj().set("userDetailList", page).set("totalSize", rows.size()));
        }
        // adminQueryTotal and adminQueryDetail: sums over the entries that the filters keep.
        long issued = 0, consumed = 0;
        for (Entry entry : LEDGER.values()) {
            if (kept(in.getStr("userId"), entry.userId) && kept(in.getStr("markInfo"), entry.markInfo)
                    && (in.getLong("startDate") == null || entry.time.getTime() >= in.getLong("startDate"))
                    && (in.getLong("endDate") == null || entry.time.getTime() <= in.getLong("endDate"))) {
                issued += entry.issue;
                consumed += entry.consume;
            }
        }
        if ("adminQueryTotal".equals(op)) {
            return out.set("body", JSONUtil.createObj().set("availableCoin", issued - consumed).set("monthDueCoin", 0));
        }
        String direction = in.getStr("coinDirection");
        return out.set("body", JSONUtil.createObj().set("coinIssue", "out".equals(direction) ? 0 : issued)
                .set("coinConsume", "in".equals(direction) ? 0 : consumed).set("dueCoin", 0));
    }

    private static Entry entry(String serialNo, String type, String userId, String sourceType, String markInfo, String description) {
        Entry entry = new Entry();
        entry.serialNo = serialNo;
        entry.type = type;
        entry.userId = userId;
        entry.sourceType = sourceType;
        entry.markInfo = markInfo;
        entry.description = description;
        LEDGER.put(serialNo, entry);
        return entry;
    }

    private static boolean kept(String filter, String value) {
        return filter == null || filter.isEmpty() || filter.equals(value);
    }

    static synchronized Object mall(StubServer.Call call) {
        JSONObject in = call.json();
        JSONArray goods = StubServer.SEED.getJSONArray("goods");
        if (call.path.endsWith("/queryGoodsList")) {
            JSONArray list = new JSONArray();
            for (JSONObject item : goods.jsonIter()) {
                if (item.getStr("merchantId").equals(in.getStr("merchantId"))) {
                    list.add(JSONUtil.createObj().set("merchandiseId", item.getStr("merchandiseId"))
                            .set("merchandiseName", item.getStr("merchandiseName"))
                            .set("attachmentUrl", item.getStr("attachmentUrl")).set("merchantId", item.getStr("merchantId")));
                }
            }
            // A merchant without goods gets a body without a list.
            return JSONUtil.createObj().set("respCode", "0000").set("respMsg", "成功")
                    .set("body", list.isEmpty() ? JSONUtil.createObj() : JSONUtil.createObj().set("list", list));
        }
        for (JSONObject item : goods.jsonIter()) {
            String id = item.getStr("merchandiseId");
            if (id.equals(in.getStr("merchandiseId"))) {
                int handedOut = HANDED_OUT.getOrDefault(id, 0);
                if (handedOut >= item.getInt("stock")) {
                    return JSONUtil.createObj().set("respCode", "2002").set("respMsg", "商品已领完");
                }
                HANDED_OUT.put(id, handedOut + 1);
                return JSONUtil.createObj().set("respCode", "0000").set("respMsg", "领取成功").set("body", JSONUtil.createObj()
                        .set("receiveNo", IdUtil.simpleUUID()).set("cardNo", id + RandomUtil.randomNumbers(12))
                        .set("cardPws", RandomUtil.randomString(16))
                        .set("expireTime", DateUtil.formatDate(DateUtil.offsetMonth(new Date(), 12))));
            }
        }
        return JSONUtil.createObj().set("respCode", "2001").set("respMsg", "商品不存在");
    }

    static synchronized Object message(StubServer.Call call) {
        boolean form = call.path.startsWith("/ums-api/mail/");
        JSONObject in = form ? JSONUtil.parseObj(call.form()) : call.json();
        if (!StubServer.setting("msg.appKey").equals(in.getStr("appKey"))
                || !StubServer.setting("msg.appSecret").equals(in.getStr("appSecret"))) {
            return JSONUtil.createObj().set("code", "4001").set("msg", "appKey或appSecret错误");
        }
        if (call.path.equals("/ums-api/template/page")) {
            List<Object> templates = new ArrayList<>();
            for (JSONObject template : StubServer.SEED.getJSONArray("templates").jsonIter()) {
                if (in.get("channel") == null || template.getInt("channel").equals(in.getInt("channel"))) {
                    templates.add(template);
                }
            }
            int size = in.getInt("pageSize", 10), from = Math.min(templates.size(), (in.getInt("pageNo", 1) - 1) * size);
            return JSONUtil.createObj().set("code", "0000").set("msg", "成功").set("total", templates.size())
                    .set("templates", templates.subList(from, Math.min(templates.size(), from + size)));
        }
        String id = IdUtil.simpleUUID();
        JSONObject kept = JSONUtil.createObj().set("id", id).set("path", call.path).set("message", in);
        SENT.add(kept);
        System.out.println("message centre took " + call.path + " " + id + ": " + in.getStr("bizNo"));
        return JSONUtil.createObj().set("code", "0000").set("msg", "成功").set("data", id);
    }

    static Object tag(StubServer.Call call) {
        boolean list = call.path.endsWith("/tagList");
        JSONObject in = list ? JSONUtil.parseObj(call.query) : call.json();
        if (!StubServer.setting("tag.token").equals(in.getStr("token"))) {
            return JSONUtil.createObj().set("code", "401").set("msg", "token无效");
        }
        if (list) {
            return JSONUtil.createObj().set("code", "0").set("msg", "成功").set("tags", StubServer.SEED.getJSONArray("tags"));
        }
        JSONObject known = StubServer.SEED.getJSONObject("userTags");
        JSONArray users = new JSONArray();
        for (String userId : in.getBeanList("params", String.class)) {
            JSONObject tags = known.getJSONObject(userId);
            JSONObject user = JSONUtil.createObj().set("user_id", userId);
            for (String profile : in.getBeanList("profiles", String.class)) {
                user.set(profile, tags == null ? null : tags.get(profile));
            }
            users.add(user);
        }
        return JSONUtil.createObj().set("code", "0").set("msg", "成功").set("users", users);
    }
}
