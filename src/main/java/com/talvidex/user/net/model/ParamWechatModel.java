/*
 * Adds four setter-only strings to ParamBaseModel. With no getters, deviceType, deviceModel, code
 * and rid are visible only to code that reads fields directly, such as a JSON serialiser.
 */
package com.talvidex.user.net.model;

public class ParamWechatModel extends ParamBaseModel {
    private String deviceType;
    private String deviceModel;
    private String code;
    private String rid;

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }
}
