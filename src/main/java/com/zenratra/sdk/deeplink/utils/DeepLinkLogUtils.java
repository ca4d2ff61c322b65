/*
 * Writes Android log messages under a shared tag, only while debug mode is on, prefixing each with
 * the calling file name and line number taken from a stack trace. Each public log method captures
 * the trace, saves the caller's frame into static fields, then formats and emits the message while
 * holding the class lock.
 */
package com.zenratra.sdk.deeplink.utils;

import android.util.Log;

public class DeepLinkLogUtils {
    static String tagStr = "SDK_DeepLink";
    /**
     * False by default, so nothing is logged until setDebug(true) is called.
     */
    static boolean isDebug = false;
    static String className;
    static String methodName;
    static int lineNumber;

    public DeepLinkLogUtils() {
    }

    public static boolean isDebuggable() {
        return isDebug;
    }

    public static void setDebug(boolean isDebug) {
        DeepLinkLogUtils.isDebug = isDebug;
    }

    /**
     * Reads className and lineNumber, which getMethodNames sets just before this call. They are
     * shared static fields, so the log methods are synchronized.
     */
    private static String createLog(String log) {
        StringBuffer buffer = new StringBuffer();
        buffer.append("(");
        buffer.append(className);
        buffer.append(":");
        buffer.append(lineNumber);
        buffer.append(")==>:");
        buffer.append(log);
        return buffer.toString();
    }

    private static void getMethodNames(StackTraceElement[] sElements) {
        // Index 0 is the log method that created the Throwable and index 1 is its caller, so a
        // call to d from FBDeepLink yields a prefix such as "(FBDeepLink.java:120)==>:".
        className = sElements[1].getFileName();
        methodName = sElements[1].getMethodName();
        lineNumber = sElements[1].getLineNumber();
    }

    public static synchronized void d(String message) {
        // Returns before any stack trace is built when debug is off.
        if(!isDebuggable()) {
        } else {
            StackTraceElement[] ste = (new Throwable()).getStackTrace();
            getMethodNames(ste);
            Log.d(tagStr, createLog(message));
        }
    }

    public static synchronized void e(String message) {
        if(!isDebuggable()) {
        } else {
            StackTraceElement[] ste = (new Throwable()).getStackTrace();
            getMethodNames(ste);
            Log.e(tagStr, createLog(message));
        }
    }

    public static synchronized void i(String message) {
        if(!isDebuggable()) {
        } else {
            StackTraceElement[] ste = (new Throwable()).getStackTrace();
            getMethodNames(ste);
            Log.i(tagStr, createLog(message));
        }
    }

    public static synchronized void v(String message) {
        if(!isDebuggable()) {
        } else {
            StackTraceElement[] ste = (new Throwable()).getStackTrace();
            getMethodNames(ste);
            Log.v(tagStr, createLog(message));
        }
    }

    public static synchronized void w(String message) {
        if(!isDebuggable()) {
        } else {
            StackTraceElement[] ste = (new Throwable()).getStackTrace();
            getMethodNames(ste);
            Log.w(tagStr, createLog(message));
        }
    }

    /**
     * Not synchronized; the new tag applies to messages logged after it is set.
     */
    public static void setLogTag(String tag) {
        tagStr = tag;
    }
}
