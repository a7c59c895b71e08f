package com.zenvavex.bd.dto;

import java.util.Date;

/**
 * 转入查询
 */

public class ReceiveFindDTO {

    /**
     * 转移时间 开始
     */
    private Date transferStartTime;
    /**
     * 转移时间 结束
     */
    private Date transferEndTime;

    /**
     * 转入医院id
     */
    private String inHospitalId;

    /**
     * 转入医院名称
     */
    private String inHospitalName;

    /**
     * 转出医院id
     */
    private String outHospitalId;

    /**
     * 转出医院名称
     */
    private String outHospitalName;

    /**
     * 登陆用户id
     */
    private String userId;

    /**
     * 发起方
     */
    private String launchUserId;
}
