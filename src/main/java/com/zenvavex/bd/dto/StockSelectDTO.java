package com.zenvavex.bd.dto;

/**
 * 存货接口 存货
 */

public class StockSelectDTO {
    /**
     * 医院名称
     */
    private String hospitalName;

    /**
     * 医院ID
     */
    private String hospitalId;
}
