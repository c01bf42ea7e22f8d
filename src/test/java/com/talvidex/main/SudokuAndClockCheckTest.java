/*
 * Checks that SudokuActivity, opened through its start helper from a plain Activity, shows its
 * layout and title, and that ClockCheckActivity puts a visible FrameLayout first in its content
 * view.
 */
package com.talvidex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.solrelor.cube.timing.ClockCheckActivity;
import com.talvidex.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SudokuAndClockCheckTest extends AppTest {

    @Test
    public void sudokuAndClockCheckOpen() throws Exception {
        SudokuActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
        // openStarted yields the activity the start helper launched, so the cast succeeds only if
        // start targets SudokuActivity.
        SudokuActivity sudoku = (SudokuActivity) openStarted();
        assertTrue(sudoku.getBinding().getRoot().isShown());
        assertEquals("魔方", sudoku.getBinding().tvTitle.getText().toString());

        ClockCheckActivity clock = Robolectric.buildActivity(ClockCheckActivity.class).setup().get();
        ViewGroup content = clock.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof FrameLayout && content.getChildAt(0).isShown());
    }
}
