package com.lorredor.inndoo.apiadapter.manager.point;

import com.lorredor.inndoo.apiadapter.APIResponse;
import com.lorredor.inndoo.apiadapter.Context;
import com.lorredor.inndoo.apiadapter.IAPIAdapter;
import com.lorredor.inndoo.apiadapter.manager.AbstractFunction;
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

import java.util.Date;
import java.util.List;

/**
 * Provider-neutral contract for point operations. Each implementation maps these calls onto one
 * provider's point service and returns its result wrapped in an APIResponse. Parameter meanings
 * follow the javadoc below. An implementation may ignore parameters its provider does not need,
 * such as the point type code when only one type exists.
 */
public abstract class Point extends AbstractFunction {


    /**
     * Keeps the context whose config supplies the provider endpoint and credentials, and the
     * adapter that performs the requests.
     */
    public Point(Context context, IAPIAdapter iAPIAdapter) {
        super(context, iAPIAdapter);
    }

    /**
     * 获取系统可接入积分列表
     */
    public abstract APIResponse<List<AdapterPointItem>> list();

    /**
     * 增加积分
     * @param xCoinPtCd  积分类型标识
     * @param xMerIoIdr  积分交易流水号
     * @param xUserId  会员ID
     * @param lCoinAmt  积分金额
     * @param sInfoDesc  来源类型
     * @param xsCoinMrchntId  积分备注信息
     * @param xCoinPtNm  业务说明
     */
    public abstract APIResponse<PointAddResponse> add(String xCoinPtCd,
                                          String xMerIoIdr,
                                          String xUserId,
                                          Number lCoinAmt,
                                          String sInfoDesc,
                                          String xsCoinMrchntId,
                                          String xCoinPtNm);

    /**
     * 扣减积分
     * @param xCoinPtCd  积分类型标识
     * @param xMerIoIdr  积分交易流水号
     * @param xUserId  会员ID
     * @param lCoinAmt  积分金额
     * @param sInfoDesc  来源类型
     * @param xsCoinMrchntId  积分备注信息
     * @param xCoinPtNm  业务说明
     */
    public abstract APIResponse<PointReduceResponse> reduce(String xCoinPtCd,
                                             String xMerIoIdr,
                                             String xUserId,
                                             Number lCoinAmt,
                                             String sInfoDesc,
                                             String xsCoinMrchntId,
                                             String xCoinPtNm);

    /**
     * 扣减积分类交易结果确认结果
     * @param xMerIoIdr  积分交易流水号
     * @param xMerIoIdrNow  本次确认申请发起积分交易流水号
     * @param xCoinPtNm  来源类型
     * @param xCoinPtCd  积分类型标识
     */
    public abstract APIResponse<PointReduceTransResponse> reduceTrans(String xCoinPtCd,
                                                   String xMerIoIdr,
                                                   String xMerIoIdrNow,
                                                   String xCoinPtNm);

    /**
     * 积分冲正
     * @param xCoinPtCd  积分类型标识
     * @param xMerIoIdr  积分交易流水号
     * @param xMerIoIdrNow  本次冲正申请单科唯一标识
     * @param xCoinPtNm  来源类型
     */
    public abstract APIResponse<PointReverseAddResponse> reverseAdd(String xCoinPtCd,
                                                 String xMerIoIdr,
                                                 String xMerIoIdrNow,
                                                 String xCoinPtNm);

    /**
     * 会员积分明细查询
     * @param xUserId  会员Id
     * @param xCoinPtCd  积分类型标识
     * @param xStarRow  起始行
     * @param xEndRow  结束行
     */
    public abstract APIResponse<PointUserQueryDetailResponse> uerQueryDetail(String xCoinPtCd,
                                                          String xUserId,
                                                          String xStarRow,
                                                          String xEndRow);

    /**
     * 商户明细查询（分页）
     * @param xCoinPtCd  积分类型标识
     * @param dStartDate  开始日期
     * @param dEndDate  结束日期
     * @param xStarRow  起始行
     * @param xEndRow  结束行
     * @param xUserId  会员Id
     * @param xUserCd  备注信息
     * @param xInOut  收支类型
     */
    public abstract APIResponse<PointAdminQueryDetailResponse> adminQueryDetail(String xCoinPtCd,
                                                                 Date dStartDate,
                                                                 Date dEndDate,
                                                                 String xStarRow,
                                                                 String xEndRow,
                                                                 String xUserId,
                                                                 String xUserCd,
                                                                 String xInOut);

    /**
     * 会员积分总额查询
     * @param xCoinPtCd  积分类型标识
     * @param xUserId  会员Id
     */
    public abstract APIResponse<PointUserQueryTotalResponse> userQueryTotal(String xCoinPtCd,
                                                             String xUserId);

    /**
     * 商户积分汇总查询
     * @param xCoinPtCd  积分类型标识
     * @param dStartDate  开始日期
     * @param dEndDate  结束日期
     * @param xUserId  会员Id
     * @param xUserCd  备注信息
     */
    public abstract APIResponse<PointAdminQueryTotalResponse> adminQueryTotal(String xCoinPtCd,
                                                               Date dStartDate,
                                                               Date dEndDate,
                                                               String xUserId,
                                                               String xUserCd);

    /**
     * 积分交易结果确认
     * @param xCoinPtCd  积分类型标识
     * @param xMerIoIdr  积分交易流水号
     * @param xCoinPtNm  来源类型
     */
    public abstract APIResponse<PointTransResultQueryResponse> transResultQuery(String xCoinPtCd,
                                                                 String xMerIoIdr,
                                                                 String xCoinPtNm);
}
