package com.zenvavex.bd.dto;

import java.util.Date;

/**
 * 医生管理
 */

public class DoctorStatisticsQueryDTO {


    /**
     * 协议开始时间 yyyy-MM-dd HH:mm:ss
     */
    private Date startTime;

    /**
     * 医院id
     */
    private String hospitalId;
}
