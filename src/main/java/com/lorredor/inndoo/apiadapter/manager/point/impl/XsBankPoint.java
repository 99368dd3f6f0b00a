/*
 * Implements the point operations for one point type by delegating request construction to
 * XsBankFactory and sending each request through the injected adapter. list() is answered locally
 * with one fixed item and makes no request. Every other method follows the same order: it passes
 * this instance's config to XsBankFactory, asks getXsCoin() for a ready APIRequest built from some
 * of its arguments, then calls iApiAdapter.request with the matching XsBankCoin response class.
 * The result is returned unchanged. The config reaches the factory through a static call rather
 * than with each build, so the set call must come before the build in each method.
 */
package com.lorredor.inndoo.apiadapter.manager.point.impl;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.APIResponse;
import com.lorredor.inndoo.apiadapter.Context;
import com.lorredor.inndoo.apiadapter.IAPIAdapter;
import com.lorredor.inndoo.apiadapter.manager.point.Point;
import com.lorredor.inndoo.apiadapter.manager.point.model.AdapterPointItem;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointAddResponse;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointAdminQueryDetailResponse;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointAdminQueryTotalResponse;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointReduceResponse;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointReduceTransResponse;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointReverseAddResponse;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointTransResultQueryResponse;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointUserQueryDetailResponse;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointUserQueryTotalResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.XsBankFactory;
import com.lorredor.inndoo.apiadapter.param.xsbank.xscoin.XsBankCoinAddRequest;
import com.lorredor.inndoo.apiadapter.param.xsbank.xscoin.XsBankCoinAddResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.xscoin.XsBankCoinAdminQueryDetailRequest;
import com.lorredor.inndoo.apiadapter.param.xsbank.xscoin.XsBankCoinAdminQueryDetailResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.xscoin.XsBankCoinAdminQueryTotalRequest;
import com.lorredor.inndoo.apiadapter.param.xsbank.xscoin.XsBankCoinAdminQueryTotalResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.xscoin.XsBankCoinReduceRequest;
import com.lorredor.inndoo.apiadapter.param.xsbank.xscoin.XsBankCoinReduceResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.xscoin.XsBankCoinReduceTransRequest;
import com.lorredor.inndoo.apiadapter.param.xsbank.xscoin.XsBankCoinReduceTransResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.xscoin.XsBankCoinReverseAddRequest;
import com.lorredor.inndoo.apiadapter.param.xsbank.xscoin.XsBankCoinReverseAddResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.xscoin.XsBankCoinTransResultQueryRequest;
import com.lorredor.inndoo.apiadapter.param.xsbank.xscoin.XsBankCoinTransResultQueryResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.xscoin.XsBankCoinUserQueryDetailRequest;
import com.lorredor.inndoo.apiadapter.param.xsbank.xscoin.XsBankCoinUserQueryDetailResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.xscoin.XsBankCoinUserQueryTotalRequest;
import com.lorredor.inndoo.apiadapter.param.xsbank.xscoin.XsBankCoinUserQueryTotalResponse;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class XsBankPoint extends Point {

    /**
     * Hands the context and adapter to the parent. The context's config is read later, just before
     * each request is built, not here.
     */
    public XsBankPoint(Context context, IAPIAdapter iApiAdapter) {
        super(context, iApiAdapter);
    }


    /**
     * Returns the point types this adapter offers without calling the remote service: a list with
     * exactly one item, whose id is "xCoin" and content provider is "XsBank". A new list and item
     * are created on every call, so a caller that modifies the result does not affect later calls.
     */
    @Override
    public APIResponse<List<AdapterPointItem>> list() {
        List<AdapterPointItem> pointItemList = new ArrayList<AdapterPointItem>();
        AdapterPointItem pointItem = new AdapterPointItem();
        pointItem.setId("xCoin");
        pointItem.setName("锡币");
        pointItem.setContentProviderCode("XsBank");
        pointItemList.add(pointItem);
        APIResponse<List<AdapterPointItem>> response = new APIResponse<List<AdapterPointItem>>();
        // Success is set explicitly because no adapter call fills the response here; no error
        // fields are set.
        response.setSuccess(true);
        response.setResult(pointItemList);
        return response;
    }

    /**
     * Credits points. The factory's add receives xMerIoIdr, xUserId, lCoinAmt, sInfoDesc,
     * xsCoinMrchntId and xCoinPtNm, in the same order as this method's parameters after its first
     * one.
     */
    @Override
    public APIResponse<PointAddResponse> add(String xCoinPtCd, String xMerIoIdr, String xUserId, Number lCoinAmt, String sInfoDesc, String xsCoinMrchntId, String xCoinPtNm) {
        // XsBankFactory holds its config per thread. It is set from this instance's context before
        // every request so the request is built with this context's root URL and credentials. It
        // must stay before getXsCoin().
        XsBankFactory.setConfig(context.getConfig());
        APIRequest<XsBankCoinAddRequest> request = XsBankFactory.getXsCoin().add(xMerIoIdr, xUserId, lCoinAmt, sInfoDesc, xsCoinMrchntId, xCoinPtNm);
        // The adapter is asked to read the reply as XsBankCoinAddResponse, and its result is
        // returned under this method's declared PointAddResponse type without further checks.
        APIResponse<PointAddResponse> response = iApiAdapter.request(request, XsBankCoinAddResponse.class);
        return  response;

    }

    /**
     * Debits points. It follows the same sequence as add and forwards the same six arguments, in
     * the same order, to the factory's reduce.
     */
    @Override
    public APIResponse<PointReduceResponse> reduce(String xCoinPtCd, String xMerIoIdr, String xUserId, Number lCoinAmt, String sInfoDesc, String xsCoinMrchntId, String xCoinPtNm) {
        XsBankFactory.setConfig(context.getConfig());
        APIRequest<XsBankCoinReduceRequest> request = XsBankFactory.getXsCoin().reduce(xMerIoIdr,xUserId,lCoinAmt,sInfoDesc,xsCoinMrchntId,xCoinPtNm);
        APIResponse<PointReduceResponse> response = iApiAdapter.request(request, XsBankCoinReduceResponse.class);
        return response;
    }

    /**
     * Confirms a reduce transaction. xMerIoIdr identifies the original transaction and
     * xMerIoIdrNow the confirming request, and both are forwarded together with xCoinPtNm.
     */
    @Override
    public APIResponse<PointReduceTransResponse> reduceTrans(String xCoinPtCd, String xMerIoIdr, String xMerIoIdrNow, String xCoinPtNm) {
        XsBankFactory.setConfig(context.getConfig());
        APIRequest<XsBankCoinReduceTransRequest> request = XsBankFactory.getXsCoin().reduceTrans(xMerIoIdr,xMerIoIdrNow ,xCoinPtNm);
        APIResponse<PointReduceTransResponse> response = iApiAdapter.request(request, XsBankCoinReduceTransResponse.class);
        return response;
    }

    /**
     * Reverses an add by forwarding the original serial number, the serial number of this reversal
     * request and xCoinPtNm. setConfig again runs first, so the reversal is built with this
     * instance's config.
     */
    @Override
    public APIResponse<PointReverseAddResponse> reverseAdd(String xCoinPtCd, String xMerIoIdr, String xMerIoIdrNow, String xCoinPtNm) {
        XsBankFactory.setConfig(context.getConfig());
        APIRequest<XsBankCoinReverseAddRequest> request = XsBankFactory.getXsCoin().reverseAdd(xMerIoIdr,xMerIoIdrNow ,xCoinPtNm);
        APIResponse<PointReverseAddResponse> response = iApiAdapter.request(request, XsBankCoinReverseAddResponse.class);
        return response;
    }

    /**
     * Pages one member's point history between the row bounds xStarRow and xEndRow. The bounds are
     * passed on as strings, with no parsing or range check in this method.
     */
    @Override
    public APIResponse<PointUserQueryDetailResponse> uerQueryDetail(String xCoinPtCd, String xUserId, String xStarRow, String xEndRow) {
        XsBankFactory.setConfig(context.getConfig());
        APIRequest<XsBankCoinUserQueryDetailRequest> request = XsBankFactory.getXsCoin().uerQueryDetail(xUserId,xStarRow,xEndRow);
        APIResponse<PointUserQueryDetailResponse> response = iApiAdapter.request(request, XsBankCoinUserQueryDetailResponse.class);
        return response;
    }

    /**
     * Queries merchant detail over a date range. The Date values, row bounds, member id, xUserCd
     * and xInOut go to the factory unchanged, so any date formatting happens inside the factory
     * call.
     */
    @Override
    public APIResponse<PointAdminQueryDetailResponse> adminQueryDetail(String xCoinPtCd, Date dStartDate, Date dEndDate, String xStarRow, String xEndRow, String xUserId, String xUserCd, String xInOut) {
        XsBankFactory.setConfig(context.getConfig());
        APIRequest<XsBankCoinAdminQueryDetailRequest> request = XsBankFactory.getXsCoin().adminQueryDetail(dStartDate,dEndDate,xStarRow,xEndRow,xUserId,xUserCd,xInOut);
        APIResponse<PointAdminQueryDetailResponse> response = iApiAdapter.request(request, XsBankCoinAdminQueryDetailResponse.class);
        return response;
    }

    /**
     * Queries the total for one member; only xUserId is forwarded to the factory.
     */
    @Override
    public APIResponse<PointUserQueryTotalResponse> userQueryTotal(String xCoinPtCd, String xUserId) {
        XsBankFactory.setConfig(context.getConfig());
        APIRequest<XsBankCoinUserQueryTotalRequest> request = XsBankFactory.getXsCoin().userQueryTotal(xUserId);
        APIResponse<PointUserQueryTotalResponse> response = iApiAdapter.request(request, XsBankCoinUserQueryTotalResponse.class);
        return response;
    }

    /**
     * Queries the merchant total over a date range, filtered by xUserId and xUserCd. The dates are
     * forwarded as Date objects and are not converted here.
     */
    @Override
    public APIResponse<PointAdminQueryTotalResponse> adminQueryTotal(String xCoinPtCd, Date dStartDate, Date dEndDate, String xUserId, String xUserCd) {
        XsBankFactory.setConfig(context.getConfig());
        APIRequest<XsBankCoinAdminQueryTotalRequest> request = XsBankFactory.getXsCoin().adminQueryTotal(dStartDate,dEndDate,xUserId,xUserCd);
        APIResponse<PointAdminQueryTotalResponse> response = iApiAdapter.request(request, XsBankCoinAdminQueryTotalResponse.class);
        return response;
    }

    /**
     * Looks up the outcome of a transaction by its serial number xMerIoIdr and xCoinPtNm. As in
     * the other methods, null arguments are not checked here and reach the factory as null.
     */
    @Override
    public APIResponse<PointTransResultQueryResponse> transResultQuery(String xCoinPtCd, String xMerIoIdr, String xCoinPtNm) {
        XsBankFactory.setConfig(context.getConfig());
        APIRequest<XsBankCoinTransResultQueryRequest> request = XsBankFactory.getXsCoin().transResultQuery(xMerIoIdr,xCoinPtNm);
        APIResponse<PointTransResultQueryResponse> response = iApiAdapter.request(request, XsBankCoinTransResultQueryResponse.class);
        return response;
    }


}
