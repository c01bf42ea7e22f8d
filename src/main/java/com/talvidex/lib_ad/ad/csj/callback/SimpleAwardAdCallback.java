/*
 * Adds an empty reward handler to SimpleAdCallback, so award callers override only what they use.
 */
package com.talvidex.lib_ad.ad.csj.callback;

public class SimpleAwardAdCallback extends SimpleAdCallback implements AwardAdCallback {
    @Override
    public void onRewardArrived(boolean isRewardValid) {
    }
}
