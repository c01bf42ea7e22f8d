// A small stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): not served on Maven Central; called members only, no ads are served.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTNativeAd {
    interface ExpressRenderListener {
        void onRenderSuccess(View view, float width, float height, boolean isExpress);
    }
}
