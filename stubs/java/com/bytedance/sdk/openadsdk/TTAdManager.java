// A small stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): not served on Maven Central; called members only, no ads are served.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
