/*
 * Plain data holder with a single private hospital id string and no accessors.
 */
package com.zenvavex.bd.ui.dispatch.vo;

public class StockLaunchDTO {

        /**
         * 医院id*/
        private String hospitalId;

}
