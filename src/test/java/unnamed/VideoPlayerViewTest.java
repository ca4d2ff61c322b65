/*
 * Robolectric tests of VideoPlayerView: one plays a two-second clip through start, pause, restart
 * and completion, and waits through GameWebViewTest.awaitGame for each matching videoEvent message
 * to reach the game; the other checks how setKeepRatio sizes and places a 16:9 video in a square
 * rect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.GameWebViewTest.awaitGame;

import android.net.Uri;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.widget.FrameLayout;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerViewTest {

    @Test
    public void videoPlaysPausesAndCompletesForTheGame() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        String url = "https://cdn.example.org/intro.mp4";
        // Registers the URL with the shadow player as a 2000 ms clip that prepares with no delay,
        // so idling for 3 s below runs it past its end.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(url)), new ShadowMediaPlayer.MediaInfo(2000, 0));
        VideoPlayerView video = new VideoPlayerView(activity);
        video.playerId = 3;
        video.setOnCompletionListener(new VideoEventDispatcher(activity));
        ((FrameLayout) activity.findViewById(android.R.id.content)).addView(video);
        SurfaceHolder holder = shadowOf(video).getFakeSurfaceHolder();
        // Robolectric creates no real surface, so the test calls surfaceCreated on every callback
        // the view registered.
        for (SurfaceHolder.Callback callback : shadowOf(video).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(holder);
        }

        video.setVideoURL(url);
        video.start();
        shadowOf(Looper.getMainLooper()).idle();
        // Each expected message carries the playerId 3 set above and an event code: 0 after start,
        // 1 after pause, 3 at completion.
        awaitGame("game <- videoEvent(3:0)");

        video.pause();
        awaitGame("game <- videoEvent(3:1)");
        video.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        awaitGame("game <- videoEvent(3:3)");
        assertNull(video.mediaPlayer);
    }

    @Test
    public void keepRatioFitsTheVideoInsideItsRect() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        VideoPlayerView video = new VideoPlayerView(activity);
        video.videoWidth = 1920;
        video.videoHeight = 1080;
        video.surfaceLeft = 10;
        video.surfaceTop = 20;
        video.surfaceWidth = 1000;
        video.surfaceHeight = 1000;

        video.setKeepRatio(true);
        assertEquals(1000, video.displayWidth);
        // 1920x1080 into a 1000-wide rect gives 1000 * 1080 / 1920 = 562.5, kept as 562; centring
        // adds (1000 - 562) / 2 = 219 to the rect's top of 20.
        assertEquals(562, video.displayHeight);
        assertEquals(20 + 219, video.videoTop);

        video.setKeepRatio(false);
        assertEquals(1000, video.displayHeight);
        assertEquals(20, video.videoTop);
    }
}
