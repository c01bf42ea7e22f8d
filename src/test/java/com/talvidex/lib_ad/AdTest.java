package com.talvidex.lib_ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.talvidex.ext.ExtentionsKtKt;
import com.talvidex.lib_ad.ad.csj.AdConfigCsj;
import com.talvidex.lib_ad.ad.csj.AdScreen;
import com.talvidex.lib_ad.ad.csj.callback.SimpleAdCallback;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.model.AppConfigModel;
import com.talvidex.user.net.model.UserModel;
import com.talvidex.user.umeng.EventUtils;
import com.talvidex.user.utils.AppConfigUtils;
import com.umeng.analytics.MobclickAgent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class AdTest {

    @After
    public void tearDown() {
        AppInfo.userInfo = null;
    }

    private static AppConfigModel config(int adsOn, int userModule) {
        AppConfigModel model = new AppConfigModel();
        model.getAdConfig().setIsEnabled(adsOn);
        model.getAdConfig().setAdEnabled(adsOn == 1);
        model.getUserConfig().setUserModule(userModule);
        AppConfigUtils.INSTANCE.initConfig(model);
        return model;
    }

    @Test
    public void intervalKeepsTwoAdsOfOneTagApart() {
        AdConfigCsj c = new AdConfigCsj();
        c.setAdInterval(60);
        AdManager.INSTANCE.setAdConfig(c);
        AdScreen screen = new AdScreen();
        assertTrue(screen.checkInterval("tagA"));
        screen.showSuccess("tagA");
        assertFalse(screen.checkInterval("tagA"));
        assertTrue(screen.checkInterval("tagB"));
        c.setAdInterval(0);
        assertTrue(screen.checkInterval("tagA"));
    }

    @Test
    public void sdkStartsAndLoadsAnswerNoAd() {
        List<String> seen = new ArrayList<>();
        Activity act = Robolectric.buildActivity(Activity.class).setup().get();
        AdManager.INSTANCE.init(act, new AdConfigCsj(), ok -> {
            seen.add("init " + ok);
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AdManager.INSTANCE.isInit());
        SimpleAdCallback cb = new SimpleAdCallback() {
            @Override
            public void onAdError(String msg) {
                seen.add("error");
            }
        };
        AdManager.INSTANCE.showSplashAd(act, new FrameLayout(act), cb);
        AdManager.INSTANCE.showScreenAd(act, "screenTest", cb);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[init true, error, error]", seen.toString());
    }

    @Test
    public void canShowAdOnlyWithAdsOnForNonVip() {
        List<String> seen = new ArrayList<>();
        Fragment f = new Fragment();
        config(0, 1);
        ExtentionsKtKt.canShowAd(f, () -> { seen.add("off"); return Unit.INSTANCE; });
        config(1, 1);
        ExtentionsKtKt.canShowAd(f, () -> { seen.add("on"); return Unit.INSTANCE; });
        UserModel vip = new UserModel();
        vip.setType(AppInfo.VIP_FOREVER);
        AppInfo.userInfo = vip;
        ExtentionsKtKt.canShowAd(f, () -> { seen.add("vip"); return Unit.INSTANCE; });
        assertEquals("[on]", seen.toString());
    }

    @Test
    public void eventsReportOnlyWhileUserModuleIsOn() {
        MobclickAgent.EVENTS.clear();
        config(0, 0);
        EventUtils.INSTANCE.cubePageSchool();
        config(0, 1);
        EventUtils.INSTANCE.cubePageVip();
        assertEquals("[" + EventUtils.INSTANCE.getCube_page_vip() + "]", MobclickAgent.EVENTS.toString());
    }

    @Test
    public void checkLoginRunsTheActionForALoggedInUser() {
        List<String> seen = new ArrayList<>();
        config(0, 1);
        AppInfo.userInfo = new UserModel();
        ExtentionsKtKt.checkLogin(() -> { seen.add("login"); return Unit.INSTANCE; });
        ExtentionsKtKt.checkActive(() -> { seen.add("active"); return Unit.INSTANCE; });
        assertEquals("[login]", seen.toString());
    }
}
