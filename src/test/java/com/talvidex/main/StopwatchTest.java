/*
 * Tests the timer screens and play records stored in Room. TimerActivity moves from a prepare page
 * (JiShiQiFragment) that shows the last and best times, to a recording page that times a solve and
 * saves it, to a history page that lists and deletes records; back presses walk this stack in
 * reverse. PlayRecordActivity is checked for its empty state, row order, fastest time and
 * deletion. Every database step runs off the main thread through db, and waits poll the record
 * count because saves and deletes finish asynchronously.
 */
package com.talvidex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.talvidex.AppTest;
import com.talvidex.main.activitys.PlayRecordActivity;
import com.talvidex.main.bean.PlayRecord;
import com.talvidex.main.db.RecordDatabase;
import com.talvidex.main.db.dao.PlayRecordDao;
import com.talvidex.main.fragment.HistoryRecordFragment;
import com.talvidex.main.fragment.JiShiQiFragment;
import com.talvidex.main.fragment.TimeRecordingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

public class StopwatchTest extends AppTest {

    /** Room refuses the main thread: the test reaches the records from another one. */
    private static <T> T db(Callable<T> work) throws Exception {
        // Each call runs the work on a new single-thread executor and blocks on get; a failure
        // inside the work surfaces as an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /**
     * Clears the table, then inserts one record per (date, spend) pair with spend cast to int;
     * records(1000, 5000, 2000, 8000) stores two records, and an odd number of values throws
     * ArrayIndexOutOfBoundsException.
     */
    private static List<PlayRecord> records(long... dateAndSpend) throws Exception {
        return db(() -> {
            PlayRecordDao dao = RecordDatabase.Companion.getInstance().playRecordDao();
            for (PlayRecord r : dao.queryAll()) dao.delete(r);
            for (int i = 0; i < dateAndSpend.length; i += 2) dao.insert(new PlayRecord(0, 3, dateAndSpend[i], (int) dateAndSpend[i + 1], 1));
            return dao.queryAll();
        });
    }

    /**
     * Returns -1 on failure so the polling in assertCount keeps trying instead of throwing.
     */
    private static int count() {
        try {
            return db(() -> RecordDatabase.Companion.getInstance().playRecordDao().queryAll().size());
        } catch (Exception e) {
            return -1;
        }
    }

    private static void assertCount(int n) throws Exception {
        waitFor(() -> count() == n);
        assertEquals(n, count());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static RecyclerView laidOut(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    /**
     * A long press opens a confirmation dialog with this message; the negative button is the
     * delete choice here, and idling runs the resulting UI update.
     */
    private static void deleteAfterAsking(RecyclerView rv, int row) {
        rv.getChildAt(row).performLongClick();
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否删除这条记录？", shadowOf(ask).getMessage().toString());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling commits pending fragment transactions before the fragment in fl_content is read.
     */
    private static Fragment shown(TimerActivity act) {
        shadowOf(Looper.getMainLooper()).idle();
        return act.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void stopwatchShowsLastAndBestTimesSavesATimeAndDeletesFromHistory() throws Exception {
        // The record with the later date (2000) spent 8000 ms, so last is 8.000; the lowest spend,
        // 5000 ms, gives best 5.000; times show seconds with three decimals.
        records(1000, 5000, 2000, 8000);
        TimerActivity act = Robolectric.buildActivity(TimerActivity.class).setup().get();
        View prepare = shown(act).getView();
        waitFor(() -> text(prepare, R.id.tv_best_time).equals("5.000") && text(prepare, R.id.tv_last_time).equals("8.000"));
        assertEquals("8.000", text(prepare, R.id.tv_last_time));
        assertEquals("5.000", text(prepare, R.id.tv_best_time));

        prepare.findViewById(R.id.tv_start).performClick();
        Fragment recording = shown(act);
        assertTrue(recording instanceof TimeRecordingFragment);
        // The sleep lets at least 300 ms pass before the tap on v_root stops timing, and the regex
        // requires 0.3 s or more.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        recording.getView().findViewById(R.id.v_root).performClick();
        String last = text(recording.getView(), R.id.tv_last_time);
        // The first five characters are the label, so substring(5) leaves the number, which must
        // equal the seconds and millis fields joined by a dot.
        assertTrue(last, last.matches("上次成绩：0\\.[3-9]\\d\\d"));
        assertEquals(last.substring(5), text(recording.getView(), R.id.tv_second) + "." + text(recording.getView(), R.id.tv_millis));
        // Stopping the timer saves a third record.
        assertCount(3);

        // Tapping the last-time text opens the history page.
        recording.getView().findViewById(R.id.tv_last_time).performClick();
        View history = shown(act).getView();
        assertTrue(shown(act) instanceof HistoryRecordFragment);
        waitFor(() -> text(history, R.id.tv_record_time).equals(last.substring(5))
                && ((RecyclerView) history.findViewById(R.id.rv_history)).getAdapter() != null);
        // The header shows the fastest record, which is the new sub-second time.
        assertEquals(last.substring(5), text(history, R.id.tv_record_time));
        RecyclerView rv = laidOut(history, R.id.rv_history);
        assertEquals(3, rv.getAdapter().getItemCount());
        // Row 0 is the newest record.
        assertEquals(last.substring(5), text(rv.getChildAt(0), R.id.tv_record_time));
        deleteAfterAsking(rv, 0);
        // After the newest record is deleted, the fastest remaining time is 5.000 and two rows
        // remain.
        waitFor(() -> text(history, R.id.tv_record_time).equals("5.000")
                && ((RecyclerView) history.findViewById(R.id.rv_history)).getAdapter().getItemCount() == 2);
        assertEquals("5.000", text(history, R.id.tv_record_time));
        assertCount(2);
        assertEquals(2, laidOut(history, R.id.rv_history).getAdapter().getItemCount());

        // Back presses pop history, then recording, then leave the prepare page and finish the
        // activity.
        act.onBackPressed();
        assertTrue(shown(act) instanceof TimeRecordingFragment);
        act.onBackPressed();
        assertTrue(shown(act) instanceof JiShiQiFragment);
        act.onBackPressed();
        assertTrue(act.isFinishing());
    }

    @Test
    public void emptyRecordsThenPlayRecordsNewestFirstFastestAndDelete() throws Exception {
        // With no values, records only empties the table.
        records();
        TimerActivity timer = Robolectric.buildActivity(TimerActivity.class).setup().get();
        // historyRecord opens the history page directly; with no records the empty layout shows
        // and the content layout is gone.
        timer.historyRecord();
        View history = shown(timer).getView();
        waitFor(() -> history.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, history.findViewById(R.id.ll_record_content).getVisibility());
        PlayRecordActivity empty = Robolectric.buildActivity(PlayRecordActivity.class).setup().get();
        waitFor(() -> empty.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tvEmpty).getVisibility());

        // Rows are ordered newest first by date: date 3000 gives 65.000, date 2000 gives 70.000,
        // date 1000 gives 9.000; the fastest spend, 9000 ms, is shown in minutes and seconds as
        // 0分9秒.
        records(3000, 65000, 1000, 9000, 2000, 70000);
        PlayRecordActivity act = Robolectric.buildActivity(PlayRecordActivity.class).setup().get();
        View root = act.findViewById(android.R.id.content);
        waitFor(() -> act.adapterRecord.getItemCount() == 3);
        assertEquals(View.GONE, root.findViewById(R.id.tvEmpty).getVisibility());
        assertEquals("用时：0分9秒", text(root, R.id.tvFastRecord));
        RecyclerView rv = laidOut(root, R.id.rvRecord);
        assertEquals("65.000", text(rv.getChildAt(0), R.id.tv_record_time));
        assertEquals("70.000", text(rv.getChildAt(1), R.id.tv_record_time));
        assertEquals("9.000", text(rv.getChildAt(2), R.id.tv_record_time));
        // Deleting row 1 removes the 70-second record, leaving two.
        deleteAfterAsking(rv, 1);
        assertEquals(2, laidOut(root, R.id.rvRecord).getAdapter().getItemCount());
        assertCount(2);
    }
}
