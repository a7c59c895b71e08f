package com.zenvavex.bd.dto;

import java.util.Date;

/**
 * 在线统计
 */

public class StatisticsQueryDTO {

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

    /**
     * 用户ID 根据自己需求是否需要
     */
    private String userId;

}
