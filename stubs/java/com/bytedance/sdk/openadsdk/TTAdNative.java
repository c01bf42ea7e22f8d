// A small stand-in for the CSJ ad SDK (com.bytedance.sdk.openadsdk): not served on Maven Central; called members only, no ads are served.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;

public class TTAdNative {
    public static final int NO_AD_CODE = 20001;
    public static final String NO_AD_MSG = "no ad";

    public interface SplashAdListener {
        void onError(int code, String message);

        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    private static void post(String load, Runnable r) {
        Log.d("TTAdNative", load + ": " + NO_AD_MSG);
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void loadSplashAd(AdSlot slot, SplashAdListener l) {
        post("loadSplashAd", () -> l.onError(NO_AD_CODE, NO_AD_MSG));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener l) {
        post("loadFullScreenVideoAd", () -> l.onError(NO_AD_CODE, NO_AD_MSG));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener l) {
        post("loadRewardVideoAd", () -> l.onError(NO_AD_CODE, NO_AD_MSG));
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener l) {
        post("loadFeedAd", () -> l.onError(NO_AD_CODE, NO_AD_MSG));
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener l) {
        post("loadBannerExpressAd", () -> l.onError(NO_AD_CODE, NO_AD_MSG));
    }
}
