/*
 * Mutable holder of seven strings and an int type, each with a getter and setter.
 * CommonUtils.setBaseData copies uuid, username, avatar and type into SharedPreferences, but it
 * does not persist nickname, appName, rid or vipExpireTimeStr.
 */
package com.talvidex.user.net.model;

import com.talvidex.user.data.AppInfo;

/**
 * type: 1 year VIP, 2 common user, 3 forever VIP.
 */
public class UserModel {
    private String uuid;
    private String appName;
    private String rid;
    private String nickname;
    private String username;
    private String avatar;
    /**
     * Reads 0 on a new instance. setBaseData stores it as decimal text, so 3 becomes "3".
     */
    private int type;
    /**
     * Stored as given and never parsed into a date here.
     */
    private String vipExpireTimeStr;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getVipExpireTimeStr() {
        return vipExpireTimeStr;
    }

    public void setVipExpireTimeStr(String vipExpireTimeStr) {
        this.vipExpireTimeStr = vipExpireTimeStr;
    }

    /**
     * Compares type with AppInfo.VIP_FOREVER. It is the only member that derives a value rather
     * than just storing one.
     */
    public boolean isForeverVip() {
        return type == AppInfo.VIP_FOREVER;
    }
}
