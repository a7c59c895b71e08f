package com.zenvavex.bd.dto;

import java.util.Date;

/**
 * 后台统计
 */

public class AdminScheduleManagementQueryDTO {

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
     * 存货丹
     */
    private String marketName;

    /**
     * 临时贴
     */
    private String temporaryName;

}
