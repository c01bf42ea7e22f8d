/*
 * Carries uuid, content and phone text plus an int typeId. Nothing is validated, and typeId stays
 * 0 unless setTypeId is called.
 */
package com.talvidex.user.net.model;

public class FeedbackModel {
    private String uuid;
    private String content;
    private String phone;
    private int typeId;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
