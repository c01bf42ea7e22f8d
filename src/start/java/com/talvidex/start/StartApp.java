/*
 * Drives the app end to end inside one Robolectric test: start opens the launcher activity, plays
 * the steps and ends with shoot. Two fields are shared across methods: top, the shown activity,
 * and stack, the controllers beneath it. open pushes onto both, and settle keeps them in step as
 * activities start and finish. settle reads top, so open must run before it, as start does.
 * Lookups go through roots, then collect, then find: roots picks the windows in front, collect
 * flattens their visible views, and find picks one by text, id or hint.
 */
package com.talvidex.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubs.server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: runs the app as its host would, under Robolectric — TopApplication and the manifest's launcher activity,
 * with the backend stand-in up (started here when nothing listens on its port) — follows the activities it starts,
 * plays the input (-Dinput="click:同意;type:et_phone=138;back;wait:2000"), then writes target/start/screen.png and
 * prints the screen's visible text.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp")
public class StartApp {
    /**
     * roots, find and shoot all work from this activity, and the back step goes to it.
     */
    private Activity top;
    /**
     * Controllers of the live activities in start order. The last entry is always top's
     * controller, which settle relies on when it pauses or pops.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Test
    public void start() throws Exception {
        try {
            // The port comes from the backend.port system property. A BindException means
            // something already listens there, and the run goes on against it.
            BackendServer.start(Integer.getInteger("backend.port"));
        } catch (java.net.BindException alreadyUp) {
            // the README's backend command is running
        }
        Application app = RuntimeEnvironment.getApplication();
        // Null when the package declares no launcher activity, in which case open throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        // Three simulated seconds let the first screen's startup work, and any activity it starts,
        // run before input is played.
        settle(3000);
        String input = System.getProperty("start.input", "");
        // Steps are separated by ";". An empty property is turned into no steps because "".split
        // would give one empty step. Example: "click:OK;wait:2000" makes a click, then a
        // two-second settle.
        for (String step : input.isEmpty() ? new String[0] : input.split(";")) {
            System.out.println("> " + step);
            if (step.startsWith("click:")) {
                // substring(6) drops the "click:" prefix. A miss is printed and the run continues.
                View v = find(step.substring(6), false);
                if (v == null) System.out.println("  (nothing shows \"" + step.substring(6) + "\")");
                else tap(v);
            } else if (step.startsWith("type:")) {
                // Splits at the first "=" only, so "type:et_phone=a=b" sets the text "a=b".
                String[] kv = step.substring(5).split("=", 2);
                // With field set to true, the match goes by id name or EditText hint, never by
                // shown text.
                View v = find(kv[0], true);
                if (v instanceof TextView) ((TextView) v).setText(kv[1]);
                else System.out.println("  (no field " + kv[0] + ")");
            } else if (step.equals("back")) {
                // The press goes straight to the top activity. If it finishes, the next settle
                // pops it.
                top.onBackPressed();
            } else if (step.startsWith("wait:")) {
                settle(Long.parseLong(step.substring(5)));
                // Wait steps skip the fixed settle and the toast check below, so the given length
                // is the whole pause.
                continue;
            }
            // Every other step, known or not, gets 1.5 simulated seconds. Then the latest toast is
            // reported and cleared, so each step prints only toasts it caused.
            settle(1500);
            Toast toast = ShadowToast.getLatestToast();
            if (toast != null) {
                CharSequence text = ShadowToast.getTextOfLatestToast();
                // When ShadowToast reports no text, it is read from the toast view's
                // android.R.id.message child instead.
                if (text == null && toast.getView() != null) text = ((TextView) toast.getView().findViewById(android.R.id.message)).getText();
                System.out.println("  toast: " + text);
                ShadowToast.reset();
            }
        }
        // Runs once, after the last step, on whatever is top by then.
        shoot();
    }

    /** Lets time pass on the main looper and opens each activity the app starts, as the system would. */
    private void settle(long ms) throws Exception {
        // Each pass advances the main looper 100 ms, so settle(3000) makes 30 passes. The 20 ms
        // real sleep lets work on other threads move forward between passes.
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            // Starts are checked on the application first, then on the top activity. Each call
            // consumes one intent, so at most one activity opens per pass.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null && top != null) next = shadowOf(top).getNextStartedActivity();
            // Intents without a component are consumed but not opened.
            if (next != null && next.getComponent() != null) {
                System.out.println("  -> " + next.getComponent().getShortClassName());
                // The covered screen is paused and stopped unless it is already finishing, in
                // which case the loop below destroys it.
                if (!top.isFinishing()) stack.get(stack.size() - 1).pause().stop();
                open(next);
            }
            // The size check keeps the last activity even when it is finishing, so top and stack
            // never empty out.
            while (top.isFinishing() && stack.size() > 1) { // back to the screen below
                // Pops the finished activity and takes it through pause, stop and destroy.
                stack.remove(stack.size() - 1).pause().stop().destroy();
                top = stack.get(stack.size() - 1).get();
                // A revealed activity that is itself finishing is not restarted, and the loop pops
                // it next.
                if (!top.isFinishing()) stack.get(stack.size() - 1).restart().resume();
                System.out.println("  <- " + top.getClass().getSimpleName());
            }
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        // Builds the controller from the intent's component class and passes the intent on, so the
        // activity sees its extras. setup runs create, start, postCreate, resume and visible.
        ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        stack.add(c);
        top = c.setup().get();
    }

    @SuppressWarnings("unchecked")
    private List<View> roots() throws Exception {
        // WindowManagerGlobal's private mViews lists the root view of each attached window,
        // activities and dialogs alike. It is copied before filtering, so the framework's list is
        // left unchanged.
        Field f = WindowManagerGlobal.class.getDeclaredField("mViews");
        f.setAccessible(true);
        List<View> all = new ArrayList<>((List<View>) f.get(WindowManagerGlobal.getInstance()));
        all.removeIf(v -> !v.isShown());
        int at = -1;
        // at ends as the index of top's decor view. When that view is absent, every shown window
        // is returned in attach order.
        for (int i = 0; i < all.size(); i++) if (all.get(i) == top.getWindow().getDecorView()) at = i;
        if (at < 0) return all;
        // Windows attached after top's decor are kept, in order, behind it.
        List<View> out = new ArrayList<>(all.subList(at, all.size()));
        for (int i = at - 1; i >= 0; i--) { // dialogs the shown screen opened while it was being created
            // Unwraps ContextWrapper layers, such as a dialog's theme wrapper, until an Activity
            // or a plain Context is reached.
            android.content.Context c = all.get(i).getContext();
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
            // Inserting each match at index 1 while walking downward keeps attach order. With
            // earlier windows A and B before decor D, out becomes [D, A, B].
            if (c == top) out.add(1, all.get(i));
        }
        return out;
    }

    /** The last shown view whose text is the given word (else holds it), or whose id name (or hint, for fields) it is. */
    private View find(String word, boolean field) throws Exception {
        View hit = null, exact = null;
        for (View root : roots()) {
            List<View> views = new ArrayList<>();
            collect(root, views);
            for (View v : views) {
                // Only ids whose top byte is 0x7f, the app package's resource range, are looked up
                // by name. View.NO_ID (-1) gives 0xff and so gets "", which keeps
                // getResourceEntryName from being called on it.
                String id = v.getId() >>> 24 == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : "";
                boolean match = field ? id.equals(word) || v instanceof EditText && word.equals(String.valueOf(((EditText) v).getHint()))
                        : v instanceof TextView && ((TextView) v).getText().toString().contains(word) || id.equals(word);
                // hit keeps the last match in traversal order over all windows, so a later window
                // or a deeper view wins.
                if (match) hit = v;
                // exact also keeps the last of its matches, and it prefers a view whose whole text
                // equals the word; for fields every match counts as exact. Example: for the word
                // "OK" with views "OK" then "OK now", hit ends on "OK now" but exact returns "OK".
                if (match && (field || v instanceof TextView && ((TextView) v).getText().toString().equals(word))) exact = v;
            }
        }
        if (exact != null) hit = exact;
        // collect lists the container itself first, but it is not clickable, so the search lands
        // on a descendant in depth-first order. If none is clickable, the container itself is
        // returned.
        if (hit instanceof ViewGroup && !hit.isClickable()) { // a container named by its id: its first clickable view
            List<View> sub = new ArrayList<>();
            collect(hit, sub);
            for (View v : sub) if (v.isClickable()) { hit = v; break; }
        }
        return hit;
    }

    /** A user's tap: down and up at the view's centre, through its window, so whatever takes touches there gets it. */
    private static void tap(View v) {
        int[] at = new int[2];
        // Window coordinates are what the root view's dispatchTouchEvent expects.
        v.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Targets the centre point: a view at (40, 100) sized 200 by 60 is tapped at (140,
            // 130). Down and up share one timestamp.
            MotionEvent e = MotionEvent.obtain(now, now, action, at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0);
            v.getRootView().dispatchTouchEvent(e);
            // Returns each event to the pool once dispatch has finished with it.
            e.recycle();
        }
    }

    /** The views a user can see: shown, and not shrunk to nothing. */
    private static void collect(View v, List<View> out) {
        // A hidden or zero-sized view is skipped with its whole subtree. Parents are added before
        // their children.
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0) return;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    private void shoot() throws Exception {
        View decor = top.getWindow().getDecorView();
        // Math.max keeps the bitmap at least 1 by 1, since createBitmap rejects zero sizes, as
        // happen before layout.
        Bitmap bmp = Bitmap.createBitmap(Math.max(decor.getWidth(), 1), Math.max(decor.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        System.out.println("== screen: " + top.getClass().getSimpleName());
        for (View root : roots()) {
            canvas.save();
            if (root != decor) {
                // Each window other than the decor first fills the canvas with the 0x66000000
                // colour over what is already drawn, then is centred. A 300 by 60 window on a 360
                // by 720 bitmap is drawn at (30, 330).
                canvas.drawColor(0x66000000);
                // Math.max(0, …) pins a window larger than the bitmap to the top-left rather than
                // shifting it off the canvas.
                canvas.translate(Math.max(0, bmp.getWidth() - root.getWidth()) / 2f, Math.max(0, bmp.getHeight() - root.getHeight()) / 2f);
            }
            root.draw(canvas);
            // Undoes the translation, so the next window starts from the origin.
            canvas.restore();
            List<View> views = new ArrayList<>();
            collect(root, views);
            for (View v : views) {
                if (!(v instanceof TextView)) continue;
                CharSequence s = ((TextView) v).getText();
                // An empty field prints its hint in brackets instead.
                if (s.length() == 0 && v instanceof EditText) s = "[" + ((EditText) v).getHint() + "]";
                if (s != null && s.length() > 0) System.out.println(s);
            }
        }
        File out = new File("target/start/screen.png");
        // Creates target/start under the working directory before writing.
        out.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("== picture: " + out.getPath());
    }
}
