/*
 * Two read-only strings, payInfo and orderInfo, with getters but no setters.
 */
package com.talvidex.user.net.model;

public class PayInfoModel {
    private String payInfo;
    private String orderInfo;

    public String getPayInfo() {
        return payInfo;
    }

    public String getOrderInfo() {
        return orderInfo;
    }
}
