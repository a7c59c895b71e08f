package com.zenvavex.bd.dto;

/**
 * BD 存货申请发起 医院
 */

public class StockLaunchDTO {

    /**
     * 医院id
     */
    private String hospitalId;

}
