/*
 * Query filters for stock records: two time ranges, outgoing and incoming hospitals, one hospital,
 * an acceptName value and the launching user.
 */
package com.zenvavex.bd.dto;

import java.util.Date;

/**
 * BD 存货查询
 */

public class StockRecordDTO {

    /**
     * 申请转移时间
     */
    private Date transferStartTime;
    /**
     * Upper bound paired with transferStartTime.
     */
    private Date transferEndTime;

    /**
     * 转换签收时间
     */
    private Date receiveStartTime;
    /**
     * Upper bound paired with receiveStartTime.
     */
    private Date receiveEndTime;

    /**
     * 移出医院
     */
    private String outHospitalId;
    /**
     * 移出医院
     */
    private String outHospitalName;

    /**
     * 移入医院id
     */
    private String inHospitalId;
    private String inHospitalName;

    private String acceptName;

    /**
     * 医院
     */
    private String hospitalId;

    private String launchUserId;
}
