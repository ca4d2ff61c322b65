/*
 * Checks that the launcher intent of the app's package opens AppActivity, and that the activity
 * started this way runs under PubApplication and is not finishing after setup.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launcherStartsTheGameWithTheManifestsApplication() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric builds this from the manifest, so the check covers the declared launcher
        // entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(AppActivity.class.getName(), launch.getComponent().getClassName());

        AppActivity activity = Robolectric.buildActivity(AppActivity.class, launch).setup().get();

        // Confirms the application class the manifest declares is the one in use.
        assertTrue(activity.getApplication() instanceof PubApplication);
        assertFalse(activity.isFinishing());
    }
}
