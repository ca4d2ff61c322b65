package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Stand-in for the Cocos2d-x engine's activity. The game itself (C++) is not here: what the app
 * hands to it is logged under the tag "cocos2d-x", so that a run shows it.
 */
public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }

    /**
     * The game's native entry point for a call from Java.
     */
    public static void toGame(String function, String argument) {
        Log.i("cocos2d-x", "game <- " + function + "(" + argument + ")");
    }
}
