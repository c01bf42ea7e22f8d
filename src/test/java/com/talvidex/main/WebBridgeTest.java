/*
 * Tests CubePlayerActivity and the JsBridge its WebView exposes. The title and page URL come from
 * intent extras, and a missing URL makes the player show a toast, finish, and load nothing. Bridge
 * openUrl calls and intercepted navigation both open another player with the resolved URL.
 * eventTrack reports events to MobclickAgent when the user module is open. checkVip allows three
 * free uses per point, then shows VipTipDialog, while a VIP user passes every time.
 */
package com.talvidex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.talvidex.AppTest;
import com.talvidex.main.dialog.VipTipDialog;
import com.talvidex.main.jsbridge.JsBridge;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.model.UserModel;
import com.talvidex.user.utils.AppConfigUtils;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class WebBridgeTest extends AppTest {

    /**
     * A null argument leaves that extra out entirely, which is how the missing-URL path is
     * reached.
     */
    static CubePlayerActivity player(String url, String title) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), CubePlayerActivity.class);
        if (url != null) i.putExtra(CubePlayerActivity.KEY_URL, url);
        if (title != null) i.putExtra(CubePlayerActivity.KEY_TITLE, title);
        return Robolectric.buildActivity(CubePlayerActivity.class, i).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks the next player
     * that was started.
     */
    static String startedUrl() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CubePlayerActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra(CubePlayerActivity.KEY_URL);
    }

    static String toastText() throws InterruptedException {
        waitFor(() -> false);
        return toast();
    }

    /**
     * A minimal main-frame GET with a user gesture, enough to pass to shouldOverrideUrlLoading.
     */
    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return null; }
        };
    }

    @Test
    public void bridgeOpensUrlsTracksEventsAndThePlayerRefusesAMissingUrl() throws Exception {
        CubePlayerActivity player = player("file:///android_asset/dist/index.html?mode=algsList", "公式");
        assertEquals("公式", player.getBinding().tvTitle.getText().toString());
        WebView web = player.getBinding().myLoadingWebview.getWebView();
        assertEquals("file:///android_asset/dist/index.html?mode=algsList", shadowOf(web).getLastLoadedUrl());
        JsBridge bridge = (JsBridge) shadowOf(web).getJavascriptInterface(JsBridge.BRIDGE_NAME);

        // openUrl returns null; a bare query such as mode=practice is expanded to the bundled
        // index.html with that query, while a full https URL is passed on unchanged.
        assertNull(bridge.invokeMethod("BTK.openUrl", "{\"url\":\"mode=practice\"}"));
        // The start happens only after queued main-thread work runs, hence the pause before
        // reading it.
        waitFor(() -> false);
        assertEquals("file:///android_asset/dist/index.html?mode=practice", startedUrl());
        bridge.invokeMethod("BTK.openUrl", "{\"url\":\"https://example.com/a.html\"}");
        waitFor(() -> false);
        assertEquals("https://example.com/a.html", startedUrl());
        // Returning true means the WebView does not load the link itself; a new player is started
        // with it instead.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request("https://example.com/b.html")));
        assertEquals("https://example.com/b.html", startedUrl());

        int userModule = AppConfigUtils.INSTANCE.getUserConfig().getUserModule();
        // The user module is switched open only for the eventTrack check and restored in finally,
        // since the config is global.
        AppConfigUtils.INSTANCE.getUserConfig().setUserModule(AppConfigUtils.OPEN_VALUE);
        try {
            assertNull(bridge.invokeMethod("BTK.eventTrack", "{\"event\":\"cube_turn_helper\"}"));
            assertTrue(MobclickAgent.EVENTS.contains("cube_turn_helper"));
        } finally {
            AppConfigUtils.INSTANCE.getUserConfig().setUserModule(userModule);
        }

        // With no URL extra, the player finishes at once, shows 参数错误 and never loads a page.
        CubePlayerActivity broken = player(null, null);
        assertTrue(broken.isFinishing());
        assertEquals("参数错误", toastText());
        assertNull(shadowOf(broken.getBinding().myLoadingWebview.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void vipChecksGiveThreeFreeUsesADayThenTheVipDialog() throws Exception {
        JsBridge bridge = (JsBridge) shadowOf(player("file:///android_asset/dist/index.html?mode=helper", null)
                .getBinding().myLoadingWebview.getWebView()).getJavascriptInterface(JsBridge.BRIDGE_NAME);
        // Bridge results are strings, so VIP state comes back as "false" or "true".
        assertEquals("false", bridge.invokeMethod("BTK.isVip", "{}"));
        // Three helper checks pass, the third toast reports zero left, and no VIP dialog has
        // appeared yet.
        for (int i = 0; i < 3; i++) assertEquals("true", bridge.invokeMethod("BTK.checkVip", "{\"point\":\"helper\"}"));
        assertEquals("今天还能免费使用0次", toastText());
        assertFalse(ShadowDialog.getLatestDialog() instanceof VipTipDialog);
        // The fourth helper check fails and shows VipTipDialog, while the solve point keeps its
        // own count and still passes.
        assertEquals("false", bridge.invokeMethod("BTK.checkVip", "{\"point\":\"helper\"}"));
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipTipDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("true", bridge.invokeMethod("BTK.checkVip", "{\"point\":\"solve\"}"));
        // The helper count is kept in MMKV under cube_helper; replacing that stored value lets a
        // helper check pass again.
        MMKV.defaultMMKV().putString("cube_helper", "20000101|3");
        assertEquals("true", bridge.invokeMethod("BTK.checkVip", "{\"point\":\"helper\"}"));

        UserModel vip = new UserModel();
        // A user of type 3 is treated as VIP: isVip returns "true" and checkVip passes even beyond
        // three uses; userInfo is cleared in finally.
        vip.setType(3);
        AppInfo.userInfo = vip;
        try {
            assertEquals("true", bridge.invokeMethod("BTK.isVip", "{}"));
            for (int i = 0; i < 4; i++) assertEquals("true", bridge.invokeMethod("BTK.checkVip", "{\"point\":\"helper\"}"));
        } finally {
            AppInfo.userInfo = null;
        }
    }
}
