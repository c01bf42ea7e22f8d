/*
 * Plain class with no fields that groups stateless helpers. It has Date factories for the current
 * moment and methods that throw a checked Exception and rethrow it wrapped in a RuntimeException.
 * It also has clock comparisons that print to standard output, static "Hello" printers and empty
 * counting loops. No method calls another, so they can be called in any order.
 */
package com.solrelor.cube.timing;

import java.util.Date;

/**
 * Not tied to Android, unlike ClockCheckActivity, so these helpers run on a plain JVM.
 */
public class TimeProbe {

    /**
     * Returns a new Date set to the moment of the call; the other Date methods below behave the
     * same way.
     */
    Date freshDate() {
        return new Date();
    }

    Date timestampNow() {
        return new Date();
    }

    Date currentDateAlpha() {
        return new Date();
    }

    Date currentDateBeta() {
        return new Date();
    }

    Date localDate() {
        return new Date();
    }

    Date currentDateOne() {
        return new Date();
    }

    Date nowDate() {
        return new Date();
    }

    /**
     * The try always throws, so the catch always runs and the method always ends by throwing a
     * RuntimeException whose cause is the original "Failed" Exception.
     */
    void rethrowAsRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Same throw-and-wrap sequence as rethrowAsRuntime; the cause chain is one level deep.
     */
    void wrapFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void forceFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void throwFailedRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    void raiseWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Compares a baseline against two separate later readings, so a tick between them can skip the
     * "stood still" branch even when the first re-read was equal.
     */
    void checkClockSkew() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockJump() {
        long startTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    void checkClockTicks() {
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
     * Static and ignores its argument; it prints the same fixed line on every call.
     */
    public static void greetAlpha(String[] args) {
        System.out.println("Hello");
    }

    public static void greetBeta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetGamma(String[] args) {
        System.out.println("Hello");
    }

    public static void greetDelta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEpsilon(String[] args) {
        System.out.println("Hello");
    }

    public static void greetZeta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetEta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetTheta(String[] args) {
        System.out.println("Hello");
    }

    public static void greetIota(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Loops ten times with an empty body; it returns nothing and changes nothing.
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

}
