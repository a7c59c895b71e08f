package com.zenvavex.bd.dto;

import java.util.Date;
import java.util.List;

/**
 * 后台统计
 */

public class ScheduleManagementDTO {

    /**
     * 到达时间
     */
    private Date arriveTime;

    /**
     * 医院id
     */
    private String hospitalId;

    /**
     * 存货丹
     */
    private List<String> marketName;

    /**
     * 临时贴
     */
    private List<String> temporaryName;

    /**
     * 备注
     */
    private String remarks;

}
