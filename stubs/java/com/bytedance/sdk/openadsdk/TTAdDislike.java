// A small stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): not served on Maven Central; called members only, no ads are served.
package com.bytedance.sdk.openadsdk;

public interface TTAdDislike {
    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
