package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import unnamed.LazyProvider;

/**
 * Stand-in for Firebase's shared executors: background (a), blocking (b) and lite (c), each made
 * on first use.
 */
public final class ExecutorsRegistrar {
    public static final LazyProvider a = new LazyProvider(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors())));
    public static final LazyProvider b = new LazyProvider(() -> Executors.newScheduledThreadPool(4));
    public static final LazyProvider c = new LazyProvider(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
}
