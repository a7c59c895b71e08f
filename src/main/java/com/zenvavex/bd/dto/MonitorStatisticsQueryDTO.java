package com.zenvavex.bd.dto;

import java.util.Date;

/**
 * 检测管理
 */

public class MonitorStatisticsQueryDTO {

    /**
     * 协议开始时间 yyyy-MM-dd HH:mm:ss
     */
    private Date startTime;

    /**
     * 协议结束时间 yyyy-MM-dd HH:mm:ss
     */
    private Date endTime;

    /**
     *  医院id
     */
    private String hospitalId;
}
