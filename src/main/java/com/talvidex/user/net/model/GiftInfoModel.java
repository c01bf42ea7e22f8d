/*
 * Every field has a getter and none has a setter, so values come only from a deserialiser that
 * writes fields directly, such as Gson. Text fields such as updateTime are returned as stored,
 * unparsed.
 */
package com.talvidex.user.net.model;

public class GiftInfoModel {
    private int id;
    private String giftName;
    private String giftContent;
    private String giftImg;
    /**
     * Reads 0 whenever it was never written, and this class attaches no meaning to any value.
     */
    private int shippingState;
    private String updateTime;
    private String reciAddr;
    private String reciName;
    private String reciPhone;
    private String shippingNo;
    private String shippingCompany;

    public int getId() {
        return id;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftContent() {
        return giftContent;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public int getShippingState() {
        return shippingState;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getReciAddr() {
        return reciAddr;
    }

    public String getReciName() {
        return reciName;
    }

    public String getReciPhone() {
        return reciPhone;
    }

    public String getShippingNo() {
        return shippingNo;
    }

    public String getShippingCompany() {
        return shippingCompany;
    }
}
