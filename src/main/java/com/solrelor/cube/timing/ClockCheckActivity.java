/*
 * An Android activity whose only lifecycle work is inflating one layout in onCreate. The other
 * methods are standalone package-private or static helpers that share no fields and do not call
 * one another. The clock checks compare wall-clock readings and print a verdict to standard
 * output. The Date factories return the current moment, and the raiseFailure methods always throw
 * an unchecked exception wrapping a checked one. The static greeters print a fixed word, and the
 * spin loops count without doing anything.
 */
package com.solrelor.cube.timing;

import android.app.Activity;
import android.os.Bundle;

import com.talvidex.main.R;

import java.util.Date;

/**
 * Holds no fields, so every helper below is independent of activity state and of call order.
 */
public class ClockCheckActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Activity superclass must run its onCreate before the content view is set, or the
        // framework rejects the activity.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.combtkcubecom_btk_cube_asbsjk10_activity_bosvqb1);
    }

    /**
     * Takes one baseline reading, then reads the clock afresh in each comparison, so the two
     * branches test different instants. Example: baseline 1000, first re-read 1000 (not less),
     * second re-read 1001, which prints the "moving forward" line even though the first re-read
     * matched.
     */
    void checkClockAlpha() {
        long startTime = System.currentTimeMillis();

        // currentTimeMillis is wall-clock time, so this branch is reached only if the system clock
        // is set back between the two reads.
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same three-way comparison as checkClockAlpha, with its own local baseline; nothing carries
     * over between calls.
     */
    void checkClockBeta() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Identical logic to checkClockAlpha; output depends only on clock readings taken during this
     * call.
     */
    void checkClockGamma() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockDelta() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEta() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockZeta() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockEpsilon() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTheta() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockIota() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Each call builds a new Date holding the current time to the millisecond, so callers get
     * distinct instances.
     */
    Date currentDateOne() {
        return new Date();
    }

    Date currentDateTwo() {
        return new Date();
    }

    Date currentDateThree() {
        return new Date();
    }

    /**
     * Never returns normally: the checked Exception "Failed" is wrapped in a RuntimeException, so
     * no throws clause is needed and callers reach the message through getCause().
     */
    void raiseFailureOne() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void raiseFailureTwo() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void raiseFailureThree() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void raiseFailureFour() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void raiseFailureFive() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void raiseFailureSix() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void raiseFailureSeven() {
        throw new RuntimeException(new Exception("Failed"));
    }

    void raiseFailureEight() {
        throw new RuntimeException(new Exception("Failed"));
    }

    /**
     * Ignores args; having a main-like signature under a different name, it is not a JVM entry
     * point.
     */
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void greetOmega(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Runs ten empty iterations with no side effect or result.
     */
    void spinLoopOne() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoopTwo() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoopThree() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoopFour() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoopFive() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoopSix() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoopSeven() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    void spinLoopEight() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

}
