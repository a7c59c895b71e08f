/*
 * Holds only a user id for a stock request.
 */
package com.zenvavex.bd.dto;

public class StockInitiateDTO {
    private String userId;
}
