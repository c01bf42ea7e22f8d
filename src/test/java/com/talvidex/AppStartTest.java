/*
 * Drives the app's cold start through Robolectric: the launcher activity, the consent dialog, the
 * guide pager and the hand-off to the main screen. The splash talks to the backend on other
 * threads, so the tests alternate idling the main looper with real sleeps through waitFor and the
 * longer await. Shared storage (SpUtils keys and the default MMKV instance) serves both as setup
 * and as the visible outcome. The second test seeds that storage itself before it relaunches.
 */
package com.talvidex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.talvidex.lib_user.R;
import com.talvidex.main.MainActivity;
import com.talvidex.user.GuideActivity;
import com.talvidex.user.SplashActivity;
import com.talvidex.user.WebActivity;
import com.talvidex.user.utils.SpUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

public class AppStartTest extends AppTest {

    /** The splash waits for the backend in real time: several rounds of waitFor. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Runs up to five rounds of waitFor, each with its own poll cap, and stops as soon as done
        // holds; if done never holds it returns quietly and the caller's assertion fails.
        for (int i = 0; i < 5 && !done.getAsBoolean(); i++) waitFor(done);
    }

    /**
     * Resolves the activity from the package's launch intent instead of naming a class, so the
     * test follows the manifest; setup() carries it through create, start and resume.
     */
    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    }

    @Test
    public void firstStartAgreesToTheConsentThenTheGuideLeadsToTheMainScreen() throws Exception {
        // The cast holds only while the launcher activity is the splash.
        SplashActivity splash = (SplashActivity) launch();
        assertEquals(splash.getAppName(), splash.getBinding().tvName.getText().toString());
        assertNotNull(splash.getBinding().ivLogo.getDrawable());
        // The consent dialog shows asynchronously, so the test polls for it before reading the
        // latest dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        TextView agreement = popup.findViewById(R.id.tv_agreement);
        ClickableSpan[] links = ((Spanned) agreement.getText()).getSpans(0, agreement.length(), ClickableSpan.class);
        // The agreement text carries three clickable links, and the second one must open
        // WebActivity with type "2".
        assertEquals(3, links.length);
        links[1].onClick(agreement);
        // getNextStartedActivity consumes the intent, so later reads only see activities started
        // after this one.
        Intent doc = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), doc.getComponent().getClassName());
        assertEquals("2", doc.getStringExtra("type"));
        popup.findViewById(R.id.tv_confirm).performClick();
        // Confirming stores the agreement flag, whose stored value equals its key.
        assertEquals("SHARE_AGREEMENT", SpUtils.getInstance().getSP("SHARE_AGREEMENT"));
        await(splash::isFinishing);
        GuideActivity guide = (GuideActivity) openStarted();
        ViewPager2 pages = guide.findViewById(R.id.vp_guide);
        // Five guide pages: each round lets one second of app time pass, checks that the pager
        // still shows page i, then clicks that page's item; the click on the last page must end
        // the guide.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals(i, pages.getCurrentItem());
            ((RecyclerView) pages.getChildAt(0)).findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        assertTrue(guide.isFinishing());
        // Finishing the guide clears the first-install flag, which reads true by default here.
        assertFalse(MMKV.defaultMMKV().getBoolean("isFirstInstall", true));
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeClosesTheAppAndALaterStartGoesOnThoughTheUserRefreshFails() throws Exception {
        Activity first = launch();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        assertTrue(first.isFinishing());
        // Declining leaves the agreement key empty.
        assertEquals("", SpUtils.getInstance().getSP("SHARE_AGREEMENT"));

        // Seeds a returning user: consent given, guide seen, and a user id the backend cannot
        // find, so the user refresh during the splash fails.
        SpUtils.getInstance().putSP("SHARE_AGREEMENT", "SHARE_AGREEMENT");
        SpUtils.getInstance().putSP("SHARE_PREFERENCE_USER_ID", "no-such-user");
        MMKV.defaultMMKV().putBoolean("isFirstInstall", false);
        // Counting dialogs before the relaunch lets the check below prove that no new consent
        // dialog opened.
        int dialogs = ShadowDialog.getShownDialogs().size();
        SplashActivity again = (SplashActivity) launch();
        await(again::isFinishing);
        assertTrue(again.isFinishing());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
