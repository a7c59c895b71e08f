package com.zenvavex.bd.dto;

import java.util.Date;

/**
 * 存货统计
 */

public class StockStatisticsQueryDTO {

    /**
     * 协议开始时间 yyyy-MM-dd HH:mm:ss
     */
    private Date startTime;

    /**
     * 协议结束时间 yyyy-MM-dd HH:mm:ss
     */
    private Date endTime;

    /**
     * 医院id
     */
    private String hospitalId;
}
