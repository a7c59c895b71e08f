/*
 * Carries a hospital's name and id together as one plain data holder.
 */
package com.zenvavex.bd.dto;

public class DistributionDTO {
    /**
     * 医院名称
     */
    private String hospitalName;

    /**
     * 医院id
     */
    private String hospitalId;
}
