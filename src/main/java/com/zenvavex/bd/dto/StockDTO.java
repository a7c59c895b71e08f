/*
 * Wraps a single hospital id as a request parameter holder.
 */
package com.zenvavex.bd.dto;

public class StockDTO {
    /**
     * 医院id
     */
    private String hospitalId;
}
