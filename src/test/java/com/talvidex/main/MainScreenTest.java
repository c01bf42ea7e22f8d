/*
 * Tests for the main screen: the first-run guide dialog, the mapping from bottom tabs to pager
 * pages, the timer tab that opens TimerActivity instead of a page, the selected tab after a
 * restart, the centre button, and exiting on a second back press inside a time window.
 * tapGuidePage advances the guide by clicking the current page's item view. The guide flag stored
 * in MMKV connects the first activity to the second one built at the end.
 */
package com.talvidex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.talvidex.AppTest;
import com.talvidex.main.dialog.GuideDialog;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class MainScreenTest extends AppTest {

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView as child 0; the wait lasts until the
     * current position has a bound holder so its item view can be clicked, and the closing pause
     * lets the page change or dismissal run.
     */
    static void tapGuidePage(Dialog guide) throws InterruptedException {
        ViewPager2 vp = guide.findViewById(R.id.vpGuide);
        waitFor(() -> ((RecyclerView) vp.getChildAt(0)).findViewHolderForAdapterPosition(vp.getCurrentItem()) != null);
        ((RecyclerView) vp.getChildAt(0)).findViewHolderForAdapterPosition(vp.getCurrentItem()).itemView.performClick();
        waitFor(() -> false);
    }

    @Test
    public void firstRunGuideTabsTimerAndCentreButton() throws Exception {
        ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = ctl.get();
        Dialog guide = ShadowDialog.getLatestDialog();
        assertTrue(guide instanceof GuideDialog && guide.isShowing());
        // Three taps go through all guide pages; after that the dialog is closed and
        // isShowMainGuide is stored as false.
        for (int i = 0; i < 3; i++) tapGuidePage(guide);
        assertFalse(guide.isShowing());
        assertFalse(MMKV.defaultMMKV().getBoolean("isShowMainGuide", true));

        assertEquals(0, main.getBinding().vp2.getCurrentItem());
        // tab2 maps to pager page 1.
        main.getBinding().bottomNav.setSelectedItemId(R.id.tab2);
        assertEquals(1, main.getBinding().vp2.getCurrentItem());
        // tab4 starts TimerActivity and leaves the pager on page 1.
        main.getBinding().bottomNav.setSelectedItemId(R.id.tab4);
        assertEquals(TimerActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, main.getBinding().vp2.getCurrentItem());
        // After a full stop/restart cycle the bottom bar shows tab2 again, matching the pager page
        // rather than the tapped timer tab.
        ctl.pause().stop().restart().start().resume();
        assertEquals(R.id.tab2, main.getBinding().bottomNav.getSelectedItemId());

        // The centre button moves to page 2 and marks tab3 as selected.
        main.getBinding().fabCenter.performClick();
        assertEquals(2, main.getBinding().vp2.getCurrentItem());
        assertEquals(R.id.tab3, main.getBinding().bottomNav.getSelectedItemId());

        // A second activity shows no new dialog: the latest dialog is still the first guide,
        // because the stored flag is now false.
        Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(guide, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 2100 ms is past the two-second window, so the next press counts as a first press: it
        // shows a toast and the activity stays.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertEquals(main.getString(R.string.text_exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // A second gap of 2100 ms again exceeds the window, so this press shows a second toast and
        // does not exit.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());
        // A gap of 1500 ms falls inside the window, so the third press finishes the activity.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
