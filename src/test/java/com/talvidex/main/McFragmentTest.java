/*
 * Tests MCFragment, a picker shown through a fragment manager in which the user chooses a colour
 * and then an item for it. On OK it passes one query string covering all faces to its select
 * action and dismisses itself. Once the stored usage count and time mark the limit as reached, OK
 * calls no action, finishes the host and starts VipActivity. The test swaps in a config with
 * payment enabled and puts the previous config back in a finally block.
 */
package com.talvidex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talvidex.AppTest;
import com.talvidex.main.databinding.FragmentIconBinding;
import com.talvidex.main.fragment.MCFragment;
import com.talvidex.user.VipActivity;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.model.AppConfigModel;
import com.talvidex.user.utils.AppConfigUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public class McFragmentTest extends AppTest {

    /**
     * A RecyclerView creates no child views until it is measured and laid out; exact 1080x1920
     * specs make it bind the rows that fit.
     */
    private static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * Clicks every row whose tvItem text matches, not just the first; if no row matches, nothing
     * happens.
     */
    private static void pick(RecyclerView rv, String name) {
        laidOut(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            if (((TextView) row.findViewById(R.id.tvItem)).getText().toString().equals(name)) row.performClick();
        }
    }

    /**
     * The select action appends each produced string to made, and the Kotlin lambda must return
     * Unit.INSTANCE; idling the main looper commits the show transaction so getBinding has views.
     */
    private static MCFragment show(AppCompatActivity host, List<String> made) throws Exception {
        MCFragment sheet = new MCFragment();
        sheet.setOnSelectAction(p -> {
            made.add(p);
            return Unit.INSTANCE;
        });
        sheet.show(host.getSupportFragmentManager(), "mc");
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    @Test
    public void picksPerFaceBuildTheParametersUntilTheMakeLimit() throws Exception {
        // No signed-in user and payEnabled set to 1 are the conditions under which the usage limit
        // applies in this test; AppConfigUtils is global, hence the restore in finally.
        AppInfo.userInfo = null;
        AppConfigModel before = AppConfigUtils.INSTANCE.getConfig(), config = new AppConfigModel();
        config.getUserConfig().setPayEnabled(1);
        AppConfigUtils.INSTANCE.initConfig(config);
        try {
            makeUntilTheLimit();
        } finally {
            AppConfigUtils.INSTANCE.initConfig(before);
        }
    }

    private static void makeUntilTheLimit() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> made = new ArrayList<>();
        MCFragment sheet = show(host, made);
        FragmentIconBinding b = sheet.getBinding();
        // The first type holds six items and there are two types in all.
        waitFor(() -> b.rvData.getAdapter() != null && b.rvData.getAdapter().getItemCount() == 6);
        assertEquals(2, b.rvType.getAdapter().getItemCount());
        assertEquals(6, b.rvData.getAdapter().getItemCount());

        // Colour choices are exclusive: selecting the third colour clears the first.
        b.llColor3.performClick();
        assertFalse(b.llColor1.isSelected());
        assertTrue(b.llColor3.isSelected());
        pick(b.rvData, "koala");
        laidOut(b.rvType).getChildAt(1).performClick();
        // The second type lists two items.
        waitFor(() -> b.rvData.getAdapter().getItemCount() == 2);
        b.llColor1.performClick();
        // Two picks for the same colour: pear is replaced by apple, so top ends up as apple.
        pick(b.rvData, "pear");
        pick(b.rvData, "apple");
        b.tvOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Faces not picked in this test keep values the sheet already holds; after OK the sheet is
        // no longer added.
        assertEquals(List.of("top=apple&bottom=dog&front=koala&end=sheep&left=koala&right=parrot&bg=*000000"), made);
        assertFalse(sheet.isAdded());

        // A last time of now with a count of 3 reaches the limit, so OK produces no new entry in
        // made.
        MMKV.defaultMMKV().putLong("cube_last_time", System.currentTimeMillis());
        MMKV.defaultMMKV().putInt("cube_times", 3);
        MCFragment limited = show(host, made);
        limited.getBinding().tvOk.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, made.size());
        assertTrue(host.isFinishing());
        assertEquals(VipActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }
}
