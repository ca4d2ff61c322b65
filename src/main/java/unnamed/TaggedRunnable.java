/*
 * Branches on kind when run: 2 runs target as a TaskTarget, and 12 builds a new l and calls d with
 * argument and then target. Fields are cast per kind, so a mismatched pair throws
 * ClassCastException.
 */
package unnamed;

import android.os.Bundle;

/**
 * A runnable whose kind byte picks what run does with its target.
 */
public final class TaggedRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public TaggedRunnable(Object target, byte kind) {
        // The two-argument form leaves argument null, which is enough for kind 2, since it does
        // not read argument.
        this(target, null, kind);
    }

    public TaggedRunnable(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((TaskTarget) target).runTask();
                break;
            case 12:
                // A codeless event: target is its name, argument its parameters.
                new com.facebook.appevents.l(null, null).d((Bundle) argument, (String) target);
                break;
            default:
                // Unknown kinds fail when run, not when constructed.
                throw new IllegalStateException("TaggedRunnable kind " + kind);
        }
    }
}
