// A small stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): not served on Maven Central; called members only, no ads are served.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationManager;

public interface TTFeedAd extends TTNativeAd {
    MediationManager getMediationManager();

    void setExpressRenderListener(ExpressRenderListener listener);

    View getAdView();

    void render();
}
