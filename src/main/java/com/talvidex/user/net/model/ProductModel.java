package com.talvidex.user.net.model;

/**
 * type is MONTH, YEAR or FOREVER; prices are whole numbers sent as text.
 */
public class ProductModel {
    private String productId;
    private String type;
    private String price;
    private String discountPrice;

    public String getProductId() {
        return productId;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }
}
