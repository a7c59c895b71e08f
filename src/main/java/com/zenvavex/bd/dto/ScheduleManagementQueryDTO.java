package com.zenvavex.bd.dto;

import java.util.Date;

/**
 * 后台管理
 */

public class ScheduleManagementQueryDTO {

    /**
     * 协议开始时间 yyyy-MM-dd HH:mm:ss
     */
    private Date startTime;

    /**
     * 协议结束时间 yyyy-MM-dd HH:mm:ss
     */
    private Date endTime;

}
