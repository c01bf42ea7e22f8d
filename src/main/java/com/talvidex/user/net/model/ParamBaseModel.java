/*
 * Holds a uuid, an appName and three ints, page, limit and size, which start at 0. Nothing bounds
 * the ints, so zero or negative values pass through. ParamWechatModel extends this class, so each
 * of its instances carries these five fields too.
 */
package com.talvidex.user.net.model;

public class ParamBaseModel {
    private String uuid;
    private String appName;
    private int page;
    private int limit;
    private int size;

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

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
