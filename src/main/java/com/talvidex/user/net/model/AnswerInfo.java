/*
 * Holds one uuid string, null until setUuid is called.
 */
package com.talvidex.user.net.model;

public class AnswerInfo {
    private String uuid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
