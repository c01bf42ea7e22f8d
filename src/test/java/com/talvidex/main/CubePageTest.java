/*
 * Robolectric tests checking three things: that each cube page loads the bundled web page with its
 * own mode query, that the resolve page's title bar and settings menu drive the page through
 * JavaScript calls, and that the monitor page sends a score reset when shown and when left. The
 * helpers chain together: fragment waits for a fragment of a class, web takes the WebView out of
 * that fragment's LoadingWebView, js builds the exact script text a shadow WebView should record,
 * and withText finds dialog buttons that have no ids. SchoolTest reuses fragment.
 */
package com.talvidex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talvidex.AppTest;
import com.talvidex.main.dialog.GuideDialog;
import com.talvidex.main.fragment.MonitorFragment;
import com.talvidex.main.fragment.PracticeFragment;
import com.talvidex.main.fragment.ResolveFragment;
import com.talvidex.main.model.CourseModel;
import com.talvidex.main.model.CourseModelKt;
import com.talvidex.main.view.LoadingWebView;
import com.talvidex.user.UserActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

public class CubePageTest extends AppTest {

    /**
     * Only looks at fragments held directly by the activity's support fragment manager, not nested
     * child fragments; after waiting until one matches, it queries again and returns the first
     * match.
     */
    static <T extends Fragment> T fragment(androidx.fragment.app.FragmentActivity a, Class<T> c) throws InterruptedException {
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(c::isInstance));
        return a.getSupportFragmentManager().getFragments().stream().filter(c::isInstance).map(c::cast).findFirst().get();
    }

    /**
     * requireView throws while the fragment has no view, so call this only after the fragment is
     * shown.
     */
    static WebView web(Fragment f) {
        return ((LoadingWebView) f.requireView().findViewById(R.id.myWebView)).getWebView();
    }

    /**
     * Params are encoded as UTF-8 then Base64 with NO_WRAP so no line break lands inside the
     * quoted JS argument; for example js("setting", "camera") gives window.callJS('setting',
     * 'Y2FtZXJh'), and empty params give an empty second argument.
     */
    static String js(String name, String params) {
        return "window.callJS('" + name + "', '" + Base64.encodeToString(params.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) + "')";
    }

    /**
     * Depth-first search that returns the first TextView (buttons included, as Button extends
     * TextView) whose text equals the given string, or null; callers that click the result fail
     * with a NullPointerException when nothing matches.
     */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View hit = withText(((ViewGroup) v).getChildAt(i), text);
            if (hit != null) return hit;
        }
        return null;
    }

    @Test
    public void cubePagesLoadTheBundledPageInTheirModes() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ResolveFragment resolve = fragment(main, ResolveFragment.class);
        // The resolve page is the one on screen right after setup, so its URL can be checked
        // without switching tabs.
        assertEquals("file:///android_asset/dist/index.html?mode=helper", shadowOf(web(resolve)).getLastLoadedUrl());
        assertEquals(main.getString(R.string.home_cube_resolve), ((TextView) resolve.requireView().findViewById(R.id.tv_title)).getText().toString());
        // The centre button swaps in MonitorFragment, which loads the same page in playground
        // mode.
        main.getBinding().fabCenter.performClick();
        assertEquals("file:///android_asset/dist/index.html?mode=playground", shadowOf(web(fragment(main, MonitorFragment.class))).getLastLoadedUrl());
        // AssetManager.open throws IOException when the file is absent, so this line fails the
        // test if the bundled page is not packaged.
        RuntimeEnvironment.getApplication().getAssets().open("dist/index.html").close();

        // The course list is static and outlives a single test, so it is emptied before the model
        // loads it again.
        CourseModelKt.getCourseBaseListStatic().clear();
        CourseModel model = new CourseModel();
        model.getCourseBaseList(false);
        // getCourseBaseList(false) starts the load; the LiveData turns non-null only once courses
        // have arrived, and that must happen before the detail screen opens.
        waitFor(() -> model.getCourseBaseList().getValue() != null);
        MMKV.defaultMMKV().putBoolean("isShowDetailGuide", true);
        // Both keys are written before start, so the detail screen finds them when it is created;
        // the stored practice type is what the final assertion expects to select PracticeFragment.
        MMKV.defaultMMKV().putInt(CourseDetailActivity.KEY_LAST_DETAIL_TYPE, CourseDetailActivity.DETAIL_TYPE_PRACTICE);
        CourseDetailActivity.start(main, 0, 0);
        CourseDetailActivity detail = (CourseDetailActivity) openStarted();
        assertEquals("file:///android_asset/dist/index.html?mode=practice", shadowOf(web(fragment(detail, PracticeFragment.class))).getLastLoadedUrl());
    }

    @Test
    public void titleBarOpensUserCentreAndMenuDrivesThePage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // MainActivity shows its first-run guide dialog on setup; dismissing it first means the
        // later GuideDialog check cannot be satisfied by that leftover dialog.
        ShadowDialog.getLatestDialog().dismiss();
        ResolveFragment resolve = fragment(main, ResolveFragment.class);
        WebView web = web(resolve);
        resolve.requireView().findViewById(R.id.iv_user).performClick();
        assertEquals(UserActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Parallel arrays: tapping items[i] must evaluate setting with values[i], e.g. tv_display
        // sends "appear" and tv_color sends "palette".
        int[] items = {R.id.tv_control, R.id.tv_camera, R.id.tv_display, R.id.tv_color};
        String[] values = {"control", "camera", "appear", "palette"};
        for (int i = 0; i < items.length; i++) {
            // Every item click closes the popup (asserted below), so the menu has to be reopened
            // on each pass.
            resolve.requireView().findViewById(R.id.iv_setting).performClick();
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            pop.getContentView().findViewById(items[i]).performClick();
            assertFalse(pop.isShowing());
            assertEquals(js("setting", values[i]), shadowOf(web).getLastEvaluatedJavascript());
        }

        // The book item opens a GuideDialog rather than sending a script to the page.
        resolve.requireView().findViewById(R.id.iv_setting).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_book).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof GuideDialog && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        // Order matters because the reload count accumulates on one WebView: the first answer must
        // leave it at 0 and 确定 must raise it to 1.
        for (String answer : new String[]{"取消", "确定"}) {
            resolve.requireView().findViewById(R.id.iv_setting).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_reset).performClick();
            Dialog ask = ShadowDialog.getLatestDialog();
            // The reset dialog is identified by its title text and its buttons by their labels, as
            // none are looked up by id.
            assertTrue(withText(ask.getWindow().getDecorView(), main.getString(R.string.dialog_reset_title)) != null);
            withText(ask.getWindow().getDecorView(), answer).performClick();
            assertFalse(ask.isShowing());
            assertEquals(answer.equals("确定") ? 1 : 0, shadowOf(web).getReloadInvocations());
        }
        // After the confirmed reset, the last script the page evaluated is reset with an empty
        // argument.
        assertEquals(js("reset", ""), shadowOf(web).getLastEvaluatedJavascript());
    }

    @Test
    public void virtualCubeResetsScoreOnResumeAndPause() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().fabCenter.performClick();
        MonitorFragment monitor = fragment(main, MonitorFragment.class);
        // The condition never holds, so this call serves only as a pause that lets the fragment's
        // resume work run.
        waitFor(() -> false);
        WebView web = web(monitor);
        assertEquals(js("BTK.resetScore", ""), shadowOf(web).getLastEvaluatedJavascript());
        // An unrelated script is evaluated so the next assertion passes only if resetScore is sent
        // again when the page is left.
        web.evaluateJavascript("other()", null);
        // Switching to the first tab takes the monitor page out of view, which must send
        // resetScore once more.
        main.getBinding().bottomNav.setSelectedItemId(R.id.tab1);
        waitFor(() -> false);
        assertEquals(js("BTK.resetScore", ""), shadowOf(web).getLastEvaluatedJavascript());
    }
}
