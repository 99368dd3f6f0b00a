/*
 * Builds request descriptors for a coin ledger service, one public method per operation: issuing
 * and consuming coins, reversing either kind of transaction, checking a transaction's result, and
 * querying totals or detail for a user or an administrator. Every method follows the same three
 * steps: copy its arguments into a nested body object, wrap that body in the operation's outer
 * request, then put the outer request into an APIRequest whose root URL comes from the Config held
 * by this instance. Nothing here sends anything or validates arguments; the caller takes the
 * returned APIRequest and performs the call.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xscoin;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.Config;

import java.util.Date;

public class XsBankCoin {

    /**
     * The only source of the root URL. It is read again on every build, so each request takes
     * whatever root URL the Config reports at that moment.
     */
    private Config config;

    /**
     * Kept private so outside code can only create an instance through the Config constructor.
     */
    private XsBankCoin() {
    }

    /**
     * The Config must be non-null, because every builder calls getRootUrl on it; this constructor
     * does not check it.
     */
    public XsBankCoin(Config config) {
        this.config = config;
    }

    /**
     * 发放锡币
     */
    public APIRequest<XsBankCoinAddRequest> add(String serialNo, String userId, Number addNum, String sourceType, String markInfo, String description) {
        // Arguments are copied as given, with no null, empty or range check, so a null userId or a
        // zero or negative addNum goes into the body unchanged.
        XsBankCoinAddRequest.XsBankCoinAddRequestBody request = new XsBankCoinAddRequest.XsBankCoinAddRequestBody();
        request.setSerialNo(serialNo);
        request.setUserId(userId);
        request.setAddNum(addNum);
        request.setSourceType(sourceType);
        request.setMarkInfo(markInfo);
        request.setDescription(description);
        // The body setters may run in any order, but the filled body must be set on this wrapper,
        // and the wrapper on the APIRequest, before returning.
        XsBankCoinAddRequest bodyRequest = new XsBankCoinAddRequest();
        bodyRequest.setBody(request);
        APIRequest<XsBankCoinAddRequest> apiRequest = new APIRequest<>();
        // Root URL and param are the only two values set on the APIRequest here.
        apiRequest.setRootUrl(getConfig().getRootUrl());
        apiRequest.setParam(bodyRequest);
        return apiRequest;
    }

    /**
     * 消耗锡币
     */
    public APIRequest<XsBankCoinReduceRequest> reduce(String serialNo, String userId, Number reduceNum, String sourceType, String markInfo, String description) {
        // Same shape as add, with reduceNum in place of addNum. The amount is not checked against
        // the user's balance here; an insufficient balance only shows up later as status 03 in
        // XsBankCoinReduceResponse.
        XsBankCoinReduceRequest.XsBankCoinReduceRequestBody request = new XsBankCoinReduceRequest.XsBankCoinReduceRequestBody();
        request.setSerialNo(serialNo);
        request.setUserId(userId);
        request.setReduceNum(reduceNum);
        request.setSourceType(sourceType);
        request.setMarkInfo(markInfo);
        request.setDescription(description);
        XsBankCoinReduceRequest bodyRequest = new XsBankCoinReduceRequest();
        bodyRequest.setBody(request);
        APIRequest<XsBankCoinReduceRequest> apiRequest = new APIRequest<>();
        apiRequest.setRootUrl(getConfig().getRootUrl());
        apiRequest.setParam(bodyRequest);
        return apiRequest;
    }

    /**
     * 消费冲正
     */
    public APIRequest<XsBankCoinReduceTransRequest> reduceTrans(String oldSerialNo, String currentSerialNo, String sourceType) {
        // No user id or amount is sent: the body names the target only through oldSerialNo, with
        // currentSerialNo as a separate serial number for this call. Passing the same value for
        // both is not prevented here.
        XsBankCoinReduceTransRequest.XsBankCoinReduceTransRequestBody request = new XsBankCoinReduceTransRequest.XsBankCoinReduceTransRequestBody();
        request.setOldSerialNo(oldSerialNo);
        request.setCurrentSerialNo(currentSerialNo);
        request.setSourceType(sourceType);
        XsBankCoinReduceTransRequest bodyRequest = new XsBankCoinReduceTransRequest();
        bodyRequest.setBody(request);
        APIRequest<XsBankCoinReduceTransRequest> apiRequest = new APIRequest<>();
        apiRequest.setRootUrl(getConfig().getRootUrl());
        apiRequest.setParam(bodyRequest);
        return apiRequest;
    }

    /**
     * 用户查询锡币明细
     */
    public APIRequest<XsBankCoinUserQueryDetailRequest> uerQueryDetail(String userId, String startLine, String endLine) {
        // startLine and endLine are plain strings passed through untouched, so paging bounds and
        // their order are not checked here.
        XsBankCoinUserQueryDetailRequest.XsBankCoinUserQueryDetailRequestBody request = new XsBankCoinUserQueryDetailRequest.XsBankCoinUserQueryDetailRequestBody();
        request.setUserId(userId);
        request.setStartLine(startLine);
        request.setEndLine(endLine);
        XsBankCoinUserQueryDetailRequest bodyRequest = new XsBankCoinUserQueryDetailRequest();
        bodyRequest.setBody(request);
        APIRequest<XsBankCoinUserQueryDetailRequest> apiRequest = new APIRequest<>();
        apiRequest.setRootUrl(getConfig().getRootUrl());
        apiRequest.setParam(bodyRequest);
        return apiRequest;
    }

    /**
     * 发放冲正
     */
    public APIRequest<XsBankCoinReverseAddRequest> reverseAdd(String oldSerialNo, String currentSerialNo, String sourceType) {
        // Same three fields as reduceTrans; only the request types differ.
        XsBankCoinReverseAddRequest.XsBankCoinReverseAddRequestBody request = new XsBankCoinReverseAddRequest.XsBankCoinReverseAddRequestBody();
        request.setOldSerialNo(oldSerialNo);
        request.setCurrentSerialNo(currentSerialNo);
        request.setSourceType(sourceType);
        XsBankCoinReverseAddRequest bodyRequest = new XsBankCoinReverseAddRequest();
        bodyRequest.setBody(request);
        APIRequest<XsBankCoinReverseAddRequest> apiRequest = new APIRequest<>();
        apiRequest.setRootUrl(getConfig().getRootUrl());
        apiRequest.setParam(bodyRequest);
        return apiRequest;
    }

    /**
     * 管理员查询用户明细
     */
    public APIRequest<XsBankCoinAdminQueryDetailRequest> adminQueryDetail(Date startDate, Date endDate, String startLine, String endLine, String userId, String markInfo, String coinDirection) {
        // Dates and paging values go into the body unchanged, even when startDate is later than
        // endDate. markInfo and coinDirection are free strings with no allowed set enforced here.
        XsBankCoinAdminQueryDetailRequest.XsBankCoinAdminQueryDetailRequestBody request = new XsBankCoinAdminQueryDetailRequest.XsBankCoinAdminQueryDetailRequestBody();
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setStartLine(startLine);
        request.setEndLine(endLine);
        request.setStartLine(startLine);
        request.setEndLine(endLine);
        request.setUserId(userId);
        request.setMarkInfo(markInfo);
        request.setCoinDirection(coinDirection);
        XsBankCoinAdminQueryDetailRequest bodyRequest = new XsBankCoinAdminQueryDetailRequest();
        bodyRequest.setBody(request);
        APIRequest<XsBankCoinAdminQueryDetailRequest> apiRequest = new APIRequest<>();
        apiRequest.setRootUrl(getConfig().getRootUrl());
        apiRequest.setParam(bodyRequest);
        return apiRequest;
    }

    /**
     * 用户查询总锡币
     */
    public APIRequest<XsBankCoinUserQueryTotalRequest> userQueryTotal(String userId) {
        XsBankCoinUserQueryTotalRequest.XsBankCoinUserQueryTotalRequestBody request = new XsBankCoinUserQueryTotalRequest.XsBankCoinUserQueryTotalRequestBody();
        request.setUserId(userId);
        XsBankCoinUserQueryTotalRequest bodyRequest = new XsBankCoinUserQueryTotalRequest();
        bodyRequest.setBody(request);
        APIRequest<XsBankCoinUserQueryTotalRequest> apiRequest = new APIRequest<>();
        apiRequest.setRootUrl(getConfig().getRootUrl());
        apiRequest.setParam(bodyRequest);
        return apiRequest;
    }

    /**
     * 管理员用户总锡币
     */
    public APIRequest<XsBankCoinAdminQueryTotalRequest> adminQueryTotal(Date startDate, Date endDate, String userId, String markInfo) {
        // Like adminQueryDetail but without paging or coinDirection; any of the four filters may
        // be null as far as this method is concerned.
        XsBankCoinAdminQueryTotalRequest.XsBankCoinAdminQueryTotalRequestBody request = new XsBankCoinAdminQueryTotalRequest.XsBankCoinAdminQueryTotalRequestBody();
        request.setStartDate(startDate);
        request.setEndDate(endDate);
        request.setUserId(userId);
        request.setMarkInfo(markInfo);
        XsBankCoinAdminQueryTotalRequest bodyRequest = new XsBankCoinAdminQueryTotalRequest();
        bodyRequest.setBody(request);
        APIRequest<XsBankCoinAdminQueryTotalRequest> apiRequest = new APIRequest<>();
        apiRequest.setRootUrl(getConfig().getRootUrl());
        apiRequest.setParam(bodyRequest);
        return apiRequest;
    }

    /**
     * 交易结果查询
     */
    public APIRequest<XsBankCoinTransResultQueryRequest> transResultQuery(String serialNo, String sourceType) {
        // Neither serialNo nor sourceType is defaulted when null.
        XsBankCoinTransResultQueryRequest.XsBankCoinTransResultQueryRequestBody request = new XsBankCoinTransResultQueryRequest.XsBankCoinTransResultQueryRequestBody();
        request.setSerialNo(serialNo);
        request.setSourceType(sourceType);
        XsBankCoinTransResultQueryRequest bodyRequest = new XsBankCoinTransResultQueryRequest();
        bodyRequest.setBody(request);
        APIRequest<XsBankCoinTransResultQueryRequest> apiRequest = new APIRequest<>();
        apiRequest.setRootUrl(getConfig().getRootUrl());
        apiRequest.setParam(bodyRequest);
        return apiRequest;
    }

    /**
     * Every builder reads the Config through this accessor rather than through the field.
     */
    public Config getConfig() {
        return config;
    }

}
