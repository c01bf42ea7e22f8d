package com.talvidex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.talvidex.AppTest;
import com.talvidex.main.bean.CourseBase;
import com.talvidex.main.bean.VideoConfigKt;
import com.talvidex.main.dialog.SkipTipDialog;
import com.talvidex.main.dialog.VipTipDialog;
import com.talvidex.main.fragment.CourseBaseListFragment;
import com.talvidex.main.fragment.CourseHighListFragment;
import com.talvidex.main.model.CourseModel;
import com.talvidex.main.model.CourseModelKt;
import com.talvidex.main.view.LoadingWebView;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.List;

public class SchoolTest extends AppTest {

    /**
     * Runs both before and after each test, because the static course list survives across tests
     * in the same JVM.
     */
    @Before
    @After
    public void clearCourseStatics() {
        CourseModelKt.getCourseBaseListStatic().clear();
    }

    /**
     * Selecting tab2 shows CourseBaseListFragment; raw 1080 and 1920 passed to measure are specs
     * in UNSPECIFIED mode with those sizes, enough to create the visible rows.
     */
    static RecyclerView courseList(MainActivity main) throws InterruptedException {
        main.getBinding().bottomNav.setSelectedItemId(R.id.tab2);
        RecyclerView rv = CubePageTest.fragment(main, CourseBaseListFragment.class).requireView().findViewById(R.id.rvArt);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * Child index equals adapter position only while the list sits at its top, as it does after
     * the layout in courseList.
     */
    static String title(RecyclerView rv, int i) {
        return ((TextView) rv.getChildAt(i).findViewById(R.id.tvTitle)).getText().toString();
    }

    /**
     * Returns -1 when nothing was started; otherwise the activity is built without running its
     * lifecycle, only to read getCourseIndex from the started intent.
     */
    static int startedCourse() {
        android.content.Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) return -1;
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CourseDetailActivity.class, next).get().getCourseIndex();
    }

    @Test
    public void schoolListsTheServersCoursesAndOpensAnOpenOne() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = courseList(main);
        // The list holds the three courses from the course config.
        assertEquals(3, rv.getAdapter().getItemCount());
        // Titles are the course name followed by two counts in brackets; getName returns the name
        // alone, as checked in the cache test.
        assertEquals("基础入门（0/2）", title(rv, 0));
        assertEquals("层先法（0/3）", title(rv, 1));
        // An open course is drawn at full alpha and a locked one at 0.5.
        assertEquals(1f, rv.getChildAt(0).getAlpha(), 0f);
        assertEquals(0.5f, rv.getChildAt(1).getAlpha(), 0f);
        ImageView cover = rv.getChildAt(0).findViewById(R.id.ivCover);
        // The cover loads asynchronously, so the test waits for a drawable before checking it.
        waitFor(() -> cover.getDrawable() != null);
        assertNotNull(cover.getDrawable());
        rv.getChildAt(0).performClick();
        assertEquals(0, startedCourse());

        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        LoadingWebView algs = CubePageTest.fragment(main, CourseHighListFragment.class).requireView().findViewById(R.id.wvCourse);
        assertEquals("file:///android_asset/dist/index.html?mode=algsList", shadowOf(algs.getWebView()).getLastLoadedUrl());
    }

    @Test
    public void lockedCourseAsksToSkipAndVipCourseAsksForVip() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rv = courseList(main);
        // A locked course opens SkipTipDialog instead of starting; v_back closes it and starts
        // nothing.
        rv.getChildAt(1).performClick();
        Dialog skip = ShadowDialog.getLatestDialog();
        assertTrue(skip instanceof SkipTipDialog);
        skip.findViewById(R.id.v_back).performClick();
        assertFalse(skip.isShowing());
        assertEquals(-1, startedCourse());

        rv.getChildAt(1).performClick();
        // v_ok starts course 1 and rewrites the saved course list with course 1 unlocked and
        // course 2 still locked.
        ShadowDialog.getLatestDialog().findViewById(R.id.v_ok).performClick();
        assertEquals(1, startedCourse());
        List<CourseBase> saved = JSON.parseArray(MMKV.defaultMMKV().getString(VideoConfigKt.getKEY_COURSE_BASE_CONTENT(), ""), CourseBase.class);
        assertFalse(saved.get(1).getLocked());
        assertTrue(saved.get(2).getLocked());

        // Course 2 shows VipTipDialog and starts nothing.
        rv.getChildAt(2).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof VipTipDialog);
        assertEquals(-1, startedCourse());
    }

    @Test
    public void courseConfigIsCachedAndReplacedOnlyByANewerVersion() throws Throwable {
        CourseModel model = new CourseModel();
        model.getCourseBaseList(false);
        waitFor(() -> model.getCourseBaseList().getValue() != null);
        String key = VideoConfigKt.getKEY_COURSE_BASE_CONTENT();
        // The first load stores the fetched config under the content key and version 1 under the
        // version key.
        assertEquals(1, MMKV.defaultMMKV().getInt(VideoConfigKt.getKEY_COURSE_VERSION(), 0));
        String server = MMKV.defaultMMKV().getString(key, "");
        // The cached copy is altered so that a returned name of 本地 proves the value came from the
        // cache and not from the server.
        MMKV.defaultMMKV().putString(key, server.replace("基础入门", "本地"));

        // With the stored version equal to the server's, both a normal and a forced load keep the
        // cached list; force does not skip the version check.
        for (boolean force : new boolean[]{false, true}) {
            model.getCourseBaseList().setValue(null);
            model.getCourseBaseList(force);
            waitFor(() -> model.getCourseBaseList().getValue() != null);
            assertEquals("本地", model.getCourseBaseList().getValue().get(0).getName());
        }
        // Lowering the stored version to 0 makes the server copy newer; getCourseFromCache still
        // reads the three cached courses whatever the version.
        MMKV.defaultMMKV().putInt(VideoConfigKt.getKEY_COURSE_VERSION(), 0);
        assertEquals(3, model.getCourseFromCache().size());
        model.getCourseBaseList().setValue(null);
        // The forced load now replaces the cache with the server text unchanged and refills the
        // static list with three courses.
        model.getCourseBaseList(true);
        waitFor(() -> model.getCourseBaseList().getValue() != null);
        assertEquals("基础入门", model.getCourseBaseList().getValue().get(0).getName());
        assertEquals(server, MMKV.defaultMMKV().getString(key, ""));
        assertEquals(3, CourseModelKt.getCourseBaseListStatic().size());
        assertEquals("基础入门", CourseModelKt.getCourseBaseListStatic().get(0).getName());

        model.getCourseBaseList().setValue(null);
        // When the load fails, the LiveData gets an empty list, not null, so the wait still ends
        // and observers receive a value.
        whileBackendDown(() -> {
            model.getCourseBaseList(true);
            waitFor(() -> model.getCourseBaseList().getValue() != null);
        });
        assertEquals(Collections.emptyList(), model.getCourseBaseList().getValue());
    }
}
