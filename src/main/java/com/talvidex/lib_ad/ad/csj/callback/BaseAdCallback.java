/*
 * Events an ad reports to its caller, with two onAdError forms, one carrying a message.
 */
package com.talvidex.lib_ad.ad.csj.callback;

public interface BaseAdCallback {
    void onAdLoaded();

    void onAdError();

    void onAdError(String msg);

    void onAdClose();

    void onComplete();

    void onAdSkip();
}
