/*
 * Plays through the course detail screen using the courses the backend serves: the first-visit
 * guide, stepping through videos, drawing the progress bar, the finish dialog, switching between
 * video, multi-screen and practice modes, and error cases. setUp clears the static course list,
 * fetches it through CourseModel and waits for three courses, and tearDown clears the list and the
 * user again, so each test starts from the same catalogue. Videos are downloaded to local files
 * before they play, so plays() polls the file behind the player's URI until its content includes
 * the expected course path. Progress is checked both through EventBus posts and through the course
 * JSON kept in MMKV.
 */
package com.talvidex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import com.alibaba.fastjson.JSON;
import com.talvidex.AppTest;
import com.talvidex.main.bean.CourseBase;
import com.talvidex.main.bean.VideoConfigKt;
import com.talvidex.main.bean.VideoInfo;
import com.talvidex.main.databinding.ActivityCourseBaseBinding;
import com.talvidex.main.dialog.FinishedDialog;
import com.talvidex.main.dialog.VipTipDialog;
import com.talvidex.main.model.CourseModel;
import com.talvidex.main.model.CourseModelKt;
import com.talvidex.main.view.LoadingWebView;
import com.talvidex.main.view.StateProgressView;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.model.UserModel;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class CourseDetailTest extends AppTest {

    /**
     * EventBus subscriber that records every String posted while it is registered.
     */
    public static class Posts {
        final List<String> got = new ArrayList<>();

        @Subscribe
        public void on(String msg) {
            got.add(msg);
        }
    }

    @Before
    public void setUp() throws Exception {
        AppInfo.userInfo = null;
        // Clearing the static list makes the fetch below fill it afresh, not keep courses from an
        // earlier test.
        CourseModelKt.getCourseBaseListStatic().clear();
        CourseModel m = new CourseModel();
        m.getCourseBaseList(false);
        waitFor(() -> m.getCourseBaseList().getValue() != null);
        assertEquals(3, m.getCourseBaseList().getValue().size());
    }

    @After
    public void tearDown() {
        AppInfo.userInfo = null;
        CourseModelKt.getCourseBaseListStatic().clear();
    }

    private static CourseDetailActivity open(int course, int step) throws Exception {
        // Marks the detail guide as seen so that the screen opens without the guide overlay.
        MMKV.defaultMMKV().putBoolean("isShowDetailGuide", true);
        // A throwaway activity only sends the intent, and openStarted builds the detail screen
        // from it.
        CourseDetailActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), course, step);
        CourseDetailActivity act = (CourseDetailActivity) openStarted();
        shadowOf(Looper.getMainLooper()).idle();
        return act;
    }

    private static String file(String uri) {
        try {
            // ISO-8859-1 maps each byte to one char, so an ASCII path inside the video bytes can
            // be found with contains.
            return new String(Files.readAllBytes(new File(Uri.parse(uri).getPath()).toPath()), StandardCharsets.ISO_8859_1);
        } catch (Exception notYet) {
            // Until the download lands there is no file to read, and the empty result keeps the
            // poll going.
            return "";
        }
    }

    /** Waits until the shown player plays the cached download of the course file rel. */
    private static void plays(CourseDetailActivity act, String rel) throws Exception {
        VideoView v = act.findViewById(R.id.videoPlayer);
        // Polls until the downloaded file contains rel, then asserts with rel as the message so
        // that a timeout names the missing video.
        waitFor(() -> file(shadowOf(v).getVideoURIString()).contains(rel));
        assertTrue(rel, file(shadowOf(v).getVideoURIString()).contains(rel));
    }

    private static void lastVideoEnds(CourseDetailActivity act, String rel) throws Exception {
        // Moves to the next video, waits until it plays, then calls the player's completion
        // listener directly as if playback had ended.
        act.findViewById(R.id.ivNext).performClick();
        plays(act, rel);
        VideoView v = act.findViewById(R.id.videoPlayer);
        shadowOf(v).getOnCompletionListener().onCompletion(null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Hides AppTest.toast and idles first, so that toasts posted to the main looper are shown
     * before the text is read.
     */
    protected static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return AppTest.toast();
    }

    private static void tap(Dialog d, int id) {
        d.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The course list stored in MMKV under the course-content key, parsed with fastjson.
     */
    private static List<CourseBase> saved() {
        return JSON.parseArray(MMKV.defaultMMKV().getString(VideoConfigKt.getKEY_COURSE_BASE_CONTENT(), ""), CourseBase.class);
    }

    @Test
    @Config(qualifiers = "xxhdpi")
    public void firstVisitGuideThenVideoModePlaysTheStepAndFinishes() throws Exception {
        // Opened without open() so that the first-visit guide shows.
        CourseDetailActivity.start(Robolectric.buildActivity(Activity.class).setup().get(), 0, 0);
        CourseDetailActivity act = (CourseDetailActivity) openStarted();
        ActivityCourseBaseBinding b = act.getBinding();
        // Two taps advance the guide without closing it, and the top bar stays hidden until the
        // third tap dismisses the guide.
        for (int i = 0; i < 2; i++) b.ivGuide.performClick();
        assertEquals(View.VISIBLE, b.ivGuide.getVisibility());
        assertEquals(View.GONE, b.clTop.getVisibility());
        b.ivGuide.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, b.ivGuide.getVisibility());
        // Dismissing the guide stores the seen flag, which open() sets in advance for the other
        // tests.
        assertTrue(MMKV.defaultMMKV().getBoolean("isShowDetailGuide", false));
        assertEquals("认识魔方", b.tvSubTitle.getText().toString());

        plays(act, "0/1/v1/full.mp4");
        // On the first video the previous button is disabled and the next button is enabled.
        assertFalse(act.findViewById(R.id.ivLast).isEnabled());
        assertTrue(act.findViewById(R.id.ivNext).isEnabled());
        StateProgressView bar = act.findViewById(R.id.stateProgressView);
        assertEquals(2, bar.getStep());
        List<RectF> drawn = new ArrayList<>();
        // A Canvas that only records round rects captures the bar's segments; the first one's top
        // must be 3 dp, which is 9 px at density 3.
        bar.draw(new Canvas() {
            @Override
            public void drawRoundRect(RectF rect, float rx, float ry, Paint paint) {
                drawn.add(new RectF(rect));
            }
        });
        assertEquals(3 * act.getResources().getDisplayMetrics().density, drawn.get(0).top, 0.01f);

        Posts posts = new Posts();
        EventBus.getDefault().register(posts);
        try {
            // Registering only around the last video captures the updateStepData post sent when
            // the step finishes, and finally unregisters so the subscriber does not outlive the
            // test.
            lastVideoEnds(act, "0/1/v2/full.mp4");
        } finally {
            EventBus.getDefault().unregister(posts);
        }
        assertFalse(act.findViewById(R.id.ivNext).isEnabled());
        assertTrue(act.findViewById(R.id.ivLast).isEnabled());
        assertEquals(2, ((StateProgressView) act.findViewById(R.id.stateProgressView)).getCurrent());
        assertTrue(posts.got.contains("updateStepData"));
        // Finishing step 0 of course 0 saves progress 1 for that course.
        assertEquals(1, saved().get(0).getProgress());
        Dialog done = ShadowDialog.getLatestDialog();
        assertTrue(done instanceof FinishedDialog && done.isShowing());
        assertEquals("基础入门-认识魔方", ((TextView) done.findViewById(R.id.tv_step_name)).getText().toString());
        // Learning on moves to the next step of the same course, whose first video is 0/2/v1.
        tap(done, R.id.tv_learn_next);
        assertEquals("公式符号", b.tvSubTitle.getText().toString());
        plays(act, "0/2/v1/full.mp4");
    }

    @Test
    public void settingsSwitchModesSendsCubeDataAndPlaysTheNextCourse() throws Exception {
        CourseDetailActivity act = open(0, 0);
        VideoView pure = act.findViewById(R.id.videoPlayer);
        act.getBinding().ivSetting.performClick();
        // Multi-screen mode puts in a fragment with its own player for the half video and stores 2
        // as the last detail type; the first player must never get the half video.
        tap(ShadowDialog.getLatestDialog(), R.id.tv_multi_screen);
        assertNotNull(act.getSupportFragmentManager().findFragmentByTag("CourseMultiScreenFragment"));
        plays(act, "0/1/v1/half.mp4");
        assertFalse(file(shadowOf(pure).getVideoURIString()).contains("half.mp4"));
        VideoView multi = act.findViewById(R.id.videoPlayer);
        assertEquals(2, MMKV.defaultMMKV().getInt(CourseDetailActivity.KEY_LAST_DETAIL_TYPE, 0));

        act.getBinding().ivSetting.performClick();
        tap(ShadowDialog.getLatestDialog(), R.id.tv_practice);
        // Practice mode stores 3 as the last detail type and loads the web page in practice mode.
        assertNotNull(act.getSupportFragmentManager().findFragmentByTag("PracticeFragment"));
        assertEquals(3, MMKV.defaultMMKV().getInt(CourseDetailActivity.KEY_LAST_DETAIL_TYPE, 0));
        LoadingWebView page = act.findViewById(R.id.myWebView);
        String[] js = new String[1];
        // The practice page gets the step's cube state through evaluated JavaScript, so the test
        // polls until some script has been evaluated.
        waitFor(() -> (js[0] = shadowOf(page.getWebView()).getLastEvaluatedJavascript()) != null);
        assertTrue(js[0], js[0].startsWith("window.callJS('BTK.freshCourseCube', '"));
        // Splitting window.callJS('BTK.freshCourseCube', 'X') on the quote gives "window.callJS(",
        // "BTK.freshCourseCube", ", ", "X", ")", so index 3 is the Base64 payload.
        String sent = new String(Base64.decode(js[0].split("'")[3], Base64.NO_WRAP), StandardCharsets.UTF_8);
        assertTrue(sent, sent.contains("F R U"));
        assertTrue(shadowOf(page.getWebView()).getLastLoadedUrl().endsWith("index.html?mode=practice"));

        act.getBinding().ivSetting.performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        // The next-course entry is hidden in practice mode and can be reached only after switching
        // back to learn mode.
        assertEquals(View.GONE, settings.findViewById(R.id.tv_next).getVisibility());
        tap(settings, R.id.tv_learn_mode);
        act.getBinding().ivSetting.performClick();
        tap(ShadowDialog.getLatestDialog(), R.id.tv_next);
        assertEquals("层先法", act.getBinding().tvTitle.getText().toString());
        assertEquals("底层十字", act.getBinding().tvSubTitle.getText().toString());
        // Next course opens course 1 at its first step with the full video, which the multi-screen
        // player never got.
        plays(act, "1/1/v1/full.mp4");
        assertFalse(file(shadowOf(multi).getVideoURIString()).contains("full.mp4"));
    }

    @Test
    public void finishDialogAgainRestartsTheCourseAndBackCloses() throws Exception {
        // Finishing the last video here saves progress 3 for course 1 and unlocks course 2.
        CourseDetailActivity act = open(1, 2);
        lastVideoEnds(act, "1/3/v2/full.mp4");
        List<CourseBase> saved = saved();
        assertEquals(3, saved.get(1).getProgress());
        assertFalse(saved.get(2).getLocked());
        // Learning again restarts course 1 at its first step.
        tap(ShadowDialog.getLatestDialog(), R.id.tv_learn_again);
        assertEquals("层先法", act.getBinding().tvTitle.getText().toString());
        assertEquals("底层十字", act.getBinding().tvSubTitle.getText().toString());
        lastVideoEnds(act, "1/1/v2/full.mp4");
        assertEquals("层先法-底层十字", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_step_name)).getText().toString());
        tap(ShadowDialog.getLatestDialog(), R.id.tv_back_school);
        assertTrue(act.isFinishing());
    }

    @Test
    public void vipCourseBadIndexMissingVideoAndTheLastCourse() throws Exception {
        // Index 7 is past the three courses, so the screen closes with a data-error toast.
        CourseDetailActivity bad = open(7, 0);
        assertTrue(bad.isFinishing());
        assertEquals("数据异常，请稍后重试", toast());

        CourseDetailActivity act = open(1, 2);
        lastVideoEnds(act, "1/3/v2/full.mp4");
        // For a user who is not VIP, going on from the end of course 1 shows VipTipDialog instead.
        tap(ShadowDialog.getLatestDialog(), R.id.tv_learn_next);
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipTipDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Swapping the first video for an unknown path makes loading fail, so the screen shows a
        // toast and never sets a video URI.
        CourseModelKt.getCourseBaseListStatic().get(0).getStepList().get(0).getVideoList().set(0, new VideoInfo("gone", false));
        CourseDetailActivity missing = open(0, 0);
        waitFor(() -> "视频加载失败".equals(toast()));
        assertEquals("视频加载失败", toast());
        assertNull(shadowOf((VideoView) missing.findViewById(R.id.videoPlayer)).getVideoURIString());

        // Length 0 in sendResponseHeaders sends the body chunked with no Content-Length; with
        // three bytes served this way, getLocalVideoUrl must give an empty string in both rounds.
        HttpServer unsized = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        unsized.createContext("/", x -> {
            x.sendResponseHeaders(200, 0);
            x.getResponseBody().write(new byte[]{1, 2, 3});
            x.close();
        });
        unsized.start();
        try {
            CourseModel model = new CourseModel();
            for (int i = 0; i < 2; i++) {
                // Resetting to null first lets the wait tell this round's result from the last
                // round's.
                model.getLocalVideoUrl().setValue(null);
                model.getLocalVideoUrl("http://127.0.0.1:" + unsized.getAddress().getPort() + "/v.mp4");
                waitFor(() -> model.getLocalVideoUrl().getValue() != null);
                assertEquals("", model.getLocalVideoUrl().getValue());
            }
        } finally {
            unsized.stop(0);
        }

        UserModel vip = new UserModel();
        vip.setType(AppInfo.VIP_FOREVER);
        AppInfo.userInfo = vip;
        // A lifetime VIP opens the third and last course, and asking for the next course finishes
        // the screen with the all-done toast.
        CourseDetailActivity last = open(2, 0);
        assertEquals("进阶技巧", last.getBinding().tvTitle.getText().toString());
        last.getBinding().ivSetting.performClick();
        tap(ShadowDialog.getLatestDialog(), R.id.tv_next);
        assertTrue(last.isFinishing());
        assertEquals("恭喜，全部课程已学完", toast());
        // Every saved course must end with progress equal to its step count.
        for (CourseBase c : saved()) assertEquals(c.getStepList().size(), c.getProgress());
    }
}
