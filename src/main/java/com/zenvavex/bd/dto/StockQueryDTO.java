package com.zenvavex.bd.dto;

/**
 * BD 点击存货记录id
 */

public class StockQueryDTO {

    /**
     * 存货记录id
     */
    private String id;

}
