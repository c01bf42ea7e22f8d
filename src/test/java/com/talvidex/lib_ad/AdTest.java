/*
 * Exercises the ad layer and the gates around it: AdManager start-up from the splash, which ad
 * kinds the screens request, per-tag show intervals, the login, VIP, active and feature checks in
 * ExtentionsKt, and analytics start-up and event reporting. Ad requests are seen only through log
 * lines under the TTAdNative tag, which loads() reduces to method names. State is shared through
 * singletons (AdManager.INSTANCE, AppConfigUtils, AppInfo.userInfo) and MMKV. config() swaps the
 * app configuration and installedDaysAgo() moves the install time back. tearDown clears the user
 * after each test so that a VIP set in one test does not carry into the next.
 */
package com.talvidex.lib_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.talvidex.AppTest;
import com.talvidex.ext.ExtentionsKt;
import com.talvidex.lib_ad.ad.csj.AdConfigCsj;
import com.talvidex.lib_ad.ad.csj.AdScreen;
import com.talvidex.lib_ad.ad.csj.callback.SimpleAdCallback;
import com.talvidex.lib_user.R;
import com.talvidex.main.CubePlayerActivity;
import com.talvidex.main.MainActivity;
import com.talvidex.main.CourseDetailActivity;
import com.talvidex.main.model.CourseModel;
import com.talvidex.user.LoginActivity;
import com.talvidex.user.SplashActivity;
import com.talvidex.user.VipActivity;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.model.AppConfigModel;
import com.talvidex.user.net.model.UserModel;
import com.talvidex.user.umeng.EventUtils;
import com.talvidex.user.utils.AppConfigUtils;
import com.talvidex.user.utils.SpUtils;
import com.tencent.mmkv.MMKV;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import org.junit.After;
import org.junit.Test;

import java.util.Map;

import stubs.server.BackendServer;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

public class AdTest extends AppTest {
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000.
     */
    private static final long DAY = 86400000L;

    @After
    public void tearDown() {
        AppInfo.userInfo = null;
    }

    /**
     * Builds a fresh configuration with only the ad switch and the user-module switch set,
     * installs it through AppConfigUtils, and returns it so that a test can change more fields on
     * the live object later.
     */
    private static AppConfigModel config(int adsOn, int userModule) {
        AppConfigModel model = new AppConfigModel();
        model.getAdConfig().setIsEnabled(adsOn);
        model.getUserConfig().setUserModule(userModule);
        AppConfigUtils.INSTANCE.initConfig(model);
        return model;
    }

    private static void installedDaysAgo(int days) {
        // days * DAY is computed in long because DAY is long; the extra minute puts the stamp just
        // past the day boundary, e.g. days = 1 gives now minus 86,460,000 ms.
        MMKV.defaultMMKV().putLong(AppConfigUtils.KEY_INSTALL_TIME, System.currentTimeMillis() - days * DAY - 60000);
    }

    /**
     * Starts the ad SDK with the given reward id and an empty info id; the idle runs any work that
     * init posted to the main looper before the test goes on.
     */
    private static void startSdk(String awardId) {
        AdConfigCsj c = new AdConfigCsj();
        c.setAwardId(awardId);
        c.setInfoId("");
        AdManager.INSTANCE.init(RuntimeEnvironment.getApplication(), c, null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ad loads the SDK was asked for, in order. */
    private static List<String> loads() {
        List<String> out = new ArrayList<>();
        // Each message is cut at its first colon, so "loadFeedAd: …" becomes "loadFeedAd".
        for (ShadowLog.LogItem i : ShadowLog.getLogsForTag("TTAdNative")) out.add(i.msg.split(":")[0]);
        return out;
    }

    private static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Consumes the next started intent and returns its class name, or null when nothing was
        // started.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Waits for answers from the backend, which come in real time. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to ten rounds of waitFor, twice as many as the start-up tests allow.
        for (int i = 0; i < 10 && !done.getAsBoolean(); i++) waitFor(done);
    }

    private static SplashActivity splash() throws InterruptedException {
        // Clearing the init flag first lets the await below notice that this splash run started
        // the SDK again.
        AdManager.INSTANCE.setInit(false);
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class).setup().get();
        await(AdManager.INSTANCE::isInit);
        shadowOf(Looper.getMainLooper()).idle();
        return s;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void splashWithAdsOnStartsTheSdkAsksForASplashAdAfterDayOneAndMovesOn() throws Exception {
        // Turns ads on in the configuration the backend serves and turns them off again in
        // finally, so other tests keep getting ads off.
        Map<String, Object> ads = (Map<String, Object>) BackendServer.running.config.get("adConfig");
        ads.put("isEnabled", 1);
        try {
            splashMovesOnWithoutAnAd();
        } finally {
            ads.put("isEnabled", 0);
        }
    }

    private void splashMovesOnWithoutAnAd() throws Exception {
        SpUtils.getInstance().putSP("SHARE_AGREEMENT", "SHARE_AGREEMENT");
        MMKV.defaultMMKV().putBoolean("isFirstInstall", false);
        // With the cached ad config dropped, the interval of 30 asserted below has to come from
        // this splash run.
        AdManager.INSTANCE.setAdConfig(null);
        // On the install day no ad is requested, so the first pass checks only the hand-off to the
        // main screen; the single splash load appears once the install is a day old.
        installedDaysAgo(0);
        assertTrue(splash().isFinishing());
        assertTrue(AdManager.INSTANCE.isInit());
        assertEquals(30, AdManager.INSTANCE.getAdConfig().getAdInterval());
        assertEquals(MainActivity.class.getName(), nextStarted());
        installedDaysAgo(1);
        assertTrue(splash().isFinishing());
        assertEquals("[loadSplashAd]", loads().toString());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void mainScreenVirtualCubePracticeAndPlayerAskForTheirAds() throws Exception {
        // Ads and user module on, with an install three days old: the setup under which the four
        // loads asserted below are expected.
        config(1, 1);
        installedDaysAgo(3);
        startSdk("");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three seconds of app time let the main screen's delayed work run before the centre
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        main.getBinding().fabCenter.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CourseModel course = new CourseModel();
        // Courses are fetched only when the cache is empty, then awaited, because the detail
        // screen opens from that cache.
        if (course.getCourseFromCache().isEmpty()) course.getCourseBaseList(false);
        await(() -> !course.getCourseFromCache().isEmpty());
        // Marks the detail guide as seen and makes practice the last detail mode, so the detail
        // screen opens straight into practice.
        MMKV.defaultMMKV().putBoolean("isShowDetailGuide", true);
        MMKV.defaultMMKV().putInt(CourseDetailActivity.KEY_LAST_DETAIL_TYPE, CourseDetailActivity.DETAIL_TYPE_PRACTICE);
        CourseDetailActivity.Companion.start(main, 0, 0);
        openStarted();
        shadowOf(Looper.getMainLooper()).idle();
        CubePlayerActivity.Companion.start(main, "file:///android_asset/dist/index.html", null);
        openStarted();
        shadowOf(Looper.getMainLooper()).idle();
        // Four loads so far, in exactly this order.
        assertEquals("[loadFullScreenVideoAd, loadBannerExpressAd, loadFeedAd, loadFeedAd]", loads().toString());
        UserModel vip = new UserModel();
        vip.setType(AppInfo.VIP_FOREVER);
        AppInfo.userInfo = vip;
        CubePlayerActivity.Companion.start(main, "file:///android_asset/dist/index.html", null);
        openStarted();
        shadowOf(Looper.getMainLooper()).idle();
        // With a lifetime VIP set, opening the player again adds no load, so the count stays at
        // four.
        assertEquals(4, loads().size());
        String[] error = {null};
        AdManager.INSTANCE.showBannerAd(main, new FrameLayout(main), null, null, new SimpleAdCallback() {
            @Override
            public void onAdError(String msg) {
                error[0] = msg;
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The banner request hands the SDK's no-ad message to onAdError.
        assertEquals(TTAdNative.NO_AD_MSG, error[0]);
    }

    @Test
    public void intervalKeepsTwoAdsOfOneTagApart() {
        AdConfigCsj c = new AdConfigCsj();
        c.setAdInterval(60);
        AdManager.INSTANCE.setAdConfig(c);
        AdScreen screen = new AdScreen();
        // With an interval of 60, a success for tagA blocks tagA right away but leaves tagB free;
        // setting the interval to 0 lifts the block on tagA.
        assertTrue(screen.checkInterval("tagA"));
        screen.showSuccess("tagA");
        assertFalse(screen.checkInterval("tagA"));
        assertTrue(screen.checkInterval("tagB"));
        c.setAdInterval(0);
        assertTrue(screen.checkInterval("tagA"));
    }

    @Test
    public void canShowAdOnlyWithAdsOnForNonVip() {
        // Only the middle call runs with ads on and no VIP user, so "on" is the only entry
        // recorded.
        List<String> seen = new ArrayList<>();
        Fragment f = new Fragment();
        config(0, 1);
        ExtentionsKt.canShowAd(f, () -> { seen.add("off"); return Unit.INSTANCE; });
        config(1, 1);
        ExtentionsKt.canShowAd(f, () -> { seen.add("on"); return Unit.INSTANCE; });
        UserModel vip = new UserModel();
        vip.setType(AppInfo.VIP_FOREVER);
        AppInfo.userInfo = vip;
        ExtentionsKt.canShowAd(f, () -> { seen.add("vip"); return Unit.INSTANCE; });
        assertEquals("[on]", seen.toString());
    }

    @Test
    public void loginVipAndActiveChecksRouteAsWritten() {
        List<String> seen = new ArrayList<>();
        AppConfigModel model = config(0, 1);
        // With no user, checkLogin opens LoginActivity instead of running the block; once a user
        // is set it runs the block.
        ExtentionsKt.checkLogin(() -> { seen.add("login"); return Unit.INSTANCE; });
        assertEquals(LoginActivity.class.getName(), nextStarted());
        AppInfo.userInfo = new UserModel();
        ExtentionsKt.checkLogin(() -> { seen.add("login"); return Unit.INSTANCE; });
        // A plain user fails checkVip and is sent to VipActivity, while a yearly VIP passes.
        ExtentionsKt.checkVip(() -> { seen.add("vip"); return Unit.INSTANCE; });
        assertEquals(VipActivity.class.getName(), nextStarted());
        AppInfo.userInfo.setType(AppInfo.VIP_YEAR);
        ExtentionsKt.checkVip(() -> { seen.add("vip"); return Unit.INSTANCE; });
        // checkActive runs its block only after func01 is set to 1 on the live config that
        // config() returned.
        ExtentionsKt.checkActive(() -> { seen.add("active off"); return Unit.INSTANCE; });
        model.getFuncShow().setFunc01(1);
        ExtentionsKt.checkActive(() -> { seen.add("active"); return Unit.INSTANCE; });
        assertEquals("[login, vip, active]", seen.toString());
        // Both redirects were already consumed, so nothing is left pending.
        assertEquals(null, nextStarted());
    }

    @Test
    public void checkFunctionEnabledOffersVipOrARewardAd() throws Exception {
        List<Boolean> got = new ArrayList<>();
        AppCompatActivity act = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        kotlin.jvm.functions.Function1<Boolean, Unit> block = ok -> { got.add(ok); return Unit.INSTANCE; };
        // Across the three calls up to the first assertion, the block gets true twice and
        // VipActivity is started once.
        config(1, 0);
        ExtentionsKt.checkFunctionEnabled(act, true, block);
        AppConfigModel model = config(0, 1);
        startSdk("award");
        ExtentionsKt.checkFunctionEnabled(act, true, block);
        ExtentionsKt.checkFunctionEnabled(act, false, block);
        assertEquals(VipActivity.class.getName(), nextStarted());
        assertEquals("[true, true]", got.toString());
        // With ads on, the call shows a prompt, and confirming opens VipActivity without calling
        // the block; got stays at two entries until the cancel below.
        model.getAdConfig().setIsEnabled(1);
        ExtentionsKt.checkFunctionEnabled(act, true, block);
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tvConfirm).performClick();
        assertEquals(VipActivity.class.getName(), nextStarted());
        ExtentionsKt.checkFunctionEnabled(act, true, block);
        ask = ShadowDialog.getLatestDialog();
        // Cancelling requests a reward video; that request fails with the toast asserted below,
        // and the block still gets true.
        ask.findViewById(R.id.tvCancel).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("[loadRewardVideoAd]", loads().toString());
        assertEquals("网络异常，请稍后重试", toast());
        assertEquals("[true, true, true]", got.toString());
        // With the SDK flag cleared, cancelling the prompt still passes true to the block.
        AdManager.INSTANCE.setInit(false);
        ExtentionsKt.checkFunctionEnabled(act, true, block);
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        assertEquals("[true, true, true, true]", got.toString());
    }

    @Test
    public void umengPreInitsBeforeConsentAndInitsAfter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // UMConfigure records the context of each call: pre-init has the application before any
        // consent, and full init gets it only after the consent dialog is confirmed.
        assertSame(app, UMConfigure.preInitBy);
        assertNotSame(app, UMConfigure.initBy);
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertSame(app, UMConfigure.initBy);
    }

    @Test
    public void everyEventReportsItsIdOnlyWhileUserModuleIsOn() throws Exception {
        // EVENTS collects the ids passed to MobclickAgent; clearing it makes only this test's
        // reports count.
        MobclickAgent.EVENTS.clear();
        config(0, 0);
        // With the user module off the school-page event is dropped, and with it on the VIP-page
        // event reports exactly its id.
        EventUtils.INSTANCE.cubePageSchool();
        config(0, 1);
        EventUtils.INSTANCE.cubePageVip();
        assertEquals("[" + EventUtils.INSTANCE.getCube_page_vip() + "]", MobclickAgent.EVENTS.toString());
        MobclickAgent.EVENTS.clear();
        Set<Object> ids = new HashSet<>();
        int wrappers = 0;
        // Reflection splits EventUtils' no-argument methods into id getters (returning String) and
        // reporting wrappers (returning void); each wrapper, invoked once, must add exactly one
        // event, and every reported value must be one of the ids.
        for (Method m : EventUtils.class.getDeclaredMethods()) {
            if (m.getParameterCount() != 0) continue;
            if (m.getReturnType() == String.class) ids.add(m.invoke(EventUtils.INSTANCE));
            if (m.getReturnType() == void.class) {
                m.invoke(EventUtils.INSTANCE);
                wrappers++;
            }
        }
        assertEquals(wrappers, MobclickAgent.EVENTS.size());
        assertTrue(ids.containsAll(MobclickAgent.EVENTS));
    }
}
