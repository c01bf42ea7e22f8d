/*
 * Holds uuid, productId and orderId text plus an int payType, each with a getter and setter.
 * payType starts at 0 and orderId stays null until set. No value is checked here.
 */
package com.talvidex.user.net.model;

public class PayModel {
    private String uuid;
    private String productId;
    private String orderId;
    private int payType;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }
}
