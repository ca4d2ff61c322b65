package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Cocos2d-x engine's activity. The game itself (C++) is not here: what the app
 * hands to it is logged under the tag "cocos2d-x", so that a run shows it.
 */
public class Cocos2dxActivity extends Activity {
    private static final ExecutorService glThread = Executors.newSingleThreadExecutor(task -> new Thread(task, "GLThread"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    /**
     * Runs the task on the game's thread.
     */
    public void c(Runnable task) {
        glThread.execute(task);
    }

    /**
     * The game's native entry point for a call from Java.
     */
    public static void toGame(String function, String argument) {
        Log.i("cocos2d-x", "game <- " + function + "(" + argument + ")");
    }
}
