/*
 * Mutable holder of ad slot ids, banner and info ad sizes and the gap between ads, kept as plain
 * fields behind getters and setters. It is abstract, so only subclasses such as AdConfigCsj can be
 * created.
 */
package com.talvidex.lib_ad.ad;

public abstract class BaseAdConfig {
    /**
     * All ids start null until set, and getters return them as stored, so callers must handle null
     * or empty ids.
     */
    private String appId;
    private String splashId;
    private String bannerId;
    private String screenId;
    private String infoId;
    private String awardId;
    /**
     * Sizes are plain ints with no unit fixed by this class; unset values stay 0.
     */
    private int bannerWidth;
    private int bannerHeight;
    private int infoWidth;
    private int infoHeight;
    // seconds between two shown ads of one tag
    private int adInterval;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSplashId() {
        return splashId;
    }

    public void setSplashId(String splashId) {
        this.splashId = splashId;
    }

    public String getBannerId() {
        return bannerId;
    }

    public void setBannerId(String bannerId) {
        this.bannerId = bannerId;
    }

    public String getScreenId() {
        return screenId;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public String getInfoId() {
        return infoId;
    }

    public void setInfoId(String infoId) {
        this.infoId = infoId;
    }

    public String getAwardId() {
        return awardId;
    }

    public void setAwardId(String awardId) {
        this.awardId = awardId;
    }

    public int getBannerWidth() {
        return bannerWidth;
    }

    public void setBannerWidth(int bannerWidth) {
        this.bannerWidth = bannerWidth;
    }

    public int getBannerHeight() {
        return bannerHeight;
    }

    public void setBannerHeight(int bannerHeight) {
        this.bannerHeight = bannerHeight;
    }

    public int getInfoWidth() {
        return infoWidth;
    }

    public void setInfoWidth(int infoWidth) {
        this.infoWidth = infoWidth;
    }

    public int getInfoHeight() {
        return infoHeight;
    }

    public void setInfoHeight(int infoHeight) {
        this.infoHeight = infoHeight;
    }

    public int getAdInterval() {
        return adInterval;
    }

    /**
     * No setter checks its input, so a zero or negative interval is stored as given.
     */
    public void setAdInterval(int adInterval) {
        this.adInterval = adInterval;
    }
}
