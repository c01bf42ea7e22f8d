/*
 * Groups four nested parts of the app configuration, AppConfig, AdConfig, FuncShow and UserConfig,
 * each with a getter and a setter that replaces it. The setters store whatever they get, null
 * included, so parts stay non-null only until a setter is handed null. The nested classes are
 * static, so they can be created without an outer instance. Numeric settings are ints throughout.
 * Only AdConfig turns one into a boolean; the others are left for callers to compare.
 */
package com.talvidex.user.net.model;

/**
 * The app config; a default instance has non-null parts.
 */
public class AppConfigModel {
    /**
     * Created when the model is constructed, so getAppConfig() on a new instance returns an empty
     * AppConfig rather than null.
     */
    private AppConfig appConfig = new AppConfig();
    private AdConfig adConfig = new AdConfig();
    private FuncShow funcShow = new FuncShow();
    private UserConfig userConfig = new UserConfig();

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public FuncShow getFuncShow() {
        return funcShow;
    }

    public void setFuncShow(FuncShow funcShow) {
        this.funcShow = funcShow;
    }

    public UserConfig getUserConfig() {
        return userConfig;
    }

    public void setUserConfig(UserConfig userConfig) {
        this.userConfig = userConfig;
    }

    /**
     * Declares no fields or methods, so its instances carry no settings.
     */
    public static class AppConfig {
    }

    /**
     * Ids are kept as strings, and the enabled flag, sizes and adInterval as ints. All are 0 or
     * null until set, and no unit is attached to any of them here.
     */
    public static class AdConfig {
        private int isEnabled;
        private String appId;
        private String splashId;
        private String bannerId;
        private String openScreenId;
        private String infomationId;
        private String rewardId;
        private int bannerWidth;
        private int bannerHeight;
        private int infoWidth;
        private int infoHeight;
        private int adInterval;

        /**
         * Any nonzero isEnabled counts as enabled, so 1 and even -1 give true. Only 0 gives false,
         * and 0 is also the value on a fresh instance.
         */
        public boolean getAdEnabled() {
            return isEnabled != 0;
        }

        /**
         * Returns the raw int, so callers can see values other than 0 and 1 that getAdEnabled
         * folds into true.
         */
        public int getIsEnabled() {
            return isEnabled;
        }

        public void setIsEnabled(int isEnabled) {
            this.isEnabled = isEnabled;
        }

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

        public String getOpenScreenId() {
            return openScreenId;
        }

        public void setOpenScreenId(String openScreenId) {
            this.openScreenId = openScreenId;
        }

        public String getInfomationId() {
            return infomationId;
        }

        public void setInfomationId(String infomationId) {
            this.infomationId = infomationId;
        }

        public String getRewardId() {
            return rewardId;
        }

        public void setRewardId(String rewardId) {
            this.rewardId = rewardId;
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

        public void setAdInterval(int adInterval) {
            this.adInterval = adInterval;
        }
    }

    /**
     * Three ints with getters and setters and no derived accessor. Each starts at 0, and this
     * class gives no meaning to any value.
     */
    public static class FuncShow {
        private int func01;
        private int func02;
        private int func03;

        public int getFunc01() {
            return func01;
        }

        public void setFunc01(int func01) {
            this.func01 = func01;
        }

        public int getFunc02() {
            return func02;
        }

        public void setFunc02(int func02) {
            this.func02 = func02;
        }

        public int getFunc03() {
            return func03;
        }

        public void setFunc03(int func03) {
            this.func03 = func03;
        }
    }

    /**
     * Unlike AdConfig, userModule and payEnabled have no boolean accessor, so callers compare the
     * raw ints themselves. wxPayId is a plain string, null until set.
     */
    public static class UserConfig {
        private int userModule;
        private int payEnabled;
        private String wxPayId;

        public int getUserModule() {
            return userModule;
        }

        public void setUserModule(int userModule) {
            this.userModule = userModule;
        }

        public int getPayEnabled() {
            return payEnabled;
        }

        public void setPayEnabled(int payEnabled) {
            this.payEnabled = payEnabled;
        }

        public String getWxPayId() {
            return wxPayId;
        }

        public void setWxPayId(String wxPayId) {
            this.wxPayId = wxPayId;
        }
    }
}
