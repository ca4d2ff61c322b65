package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** How an ad's player was loaded, kept so the player can be loaded again. */
public interface PlayerLoadRequest {
    /**
     * Loads the ad again into a new player running in context. onLoaded gets the new metadata and
     * player as soon as they exist; the result is a PlayerLoadFailure when the ad viewer failed.
     * recovery is the recovery asking for the load.
     */
    @SuppressWarnings("rawtypes")
    Object reload(AdCaptureContext host, PlayerContext context, Object recovery,
            Function2<? super AdMetadata, ? super RunningAdPlayer, Unit> onLoaded, kotlin.coroutines.Continuation continuation);
}
