/*
 * Empty handlers let callers override only the events they need. The message-less onAdError
 * forwards an empty string to onAdError(String), so overriding that one form catches both error
 * reports.
 */
package com.talvidex.lib_ad.ad.csj.callback;

public class SimpleAdCallback implements BaseAdCallback {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdError() {
        onAdError("");
    }

    @Override
    public void onAdError(String msg) {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onAdSkip() {
    }
}
