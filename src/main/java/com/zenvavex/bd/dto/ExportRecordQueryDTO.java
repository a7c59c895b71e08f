package com.zenvavex.bd.dto;

import java.util.Date;

/**
 * 分析管理
 */

public class ExportRecordQueryDTO {

    /**
     * 协议开始时间 yyyy-MM-dd HH:mm:ss
     */
    private Date startTime;

    /**
     * 协议结束时间 yyyy-MM-dd HH:mm:ss
     */
    private Date endTime;

    /**
     * 导出记录 当前页码
     */
    private final Long page = 1L;

    /**
     * 导出记录 页大小
     */
    private final Long pageSize = 20L;

    /**
     * 医院id
     */
    private String hospitalId;

}
