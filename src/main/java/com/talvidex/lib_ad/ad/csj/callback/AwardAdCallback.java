/*
 * Adds the reward event to the base ad events; checkFunctionEnabled treats a true flag as earned.
 */
package com.talvidex.lib_ad.ad.csj.callback;

public interface AwardAdCallback extends BaseAdCallback {
    void onRewardArrived(boolean isRewardValid);
}
