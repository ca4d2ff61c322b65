/*
 * Keeps the analytics view of which media periods are queued, playing, being read and current, and
 * which timeline each belongs to. findCurrentPeriod matches the player's present period and ad
 * against the queue. updateTimelines rebuilds the period-to-timeline map after a timeline change,
 * using put to fall back to each key's earlier timeline. The map is replaced as a whole and never
 * mutated, so a reader holding the old map keeps a consistent snapshot.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Tracks the player's queue of media periods for analytics: the queue, the periods being played,
 * read and currently reported, and for each of them the timeline it belongs to.
 */
public final class PeriodQueueTracker {
    public ImmutablePeriodList queue = ImmutablePeriodList.EMPTY;
    public MediaPeriodKey playingPeriod;
    public MediaPeriodKey readingPeriod;
    public MediaPeriodKey currentPeriod;
    /**
     * Scratch holder reused by findCurrentPeriod to carry the current index and uid without
     * allocating; each call overwrites it.
     */
    public final TimelinePeriod period = new TimelinePeriod();
    /**
     * Starts as an empty immutable map, and updateTimelines always swaps in a new unmodifiable
     * one.
     */
    public Map timelines = Collections.emptyMap();

    /**
     * The queued period the player is at now, matched by period id and ad; when the queue is
     * empty, the playing period if it matches; otherwise null.
     */
    public static MediaPeriodKey findCurrentPeriod(PlayerController player, ImmutablePeriodList queue,
            MediaPeriodKey playingPeriod, TimelinePeriod period) {
        PlaybackTimeline timeline = ((PlayerEngine) player).getCurrentTimeline();
        int periodIndex = player.getCurrentPeriodIndex();
        period.index = periodIndex;
        // An empty timeline has no period to read, so the lookup then runs with a null uid.
        period.uid = timeline.isEmpty() ? null : timeline.getUidOfPeriod(periodIndex);
        int adGroup = player.getCurrentAdGroupIndex();
        int adIndex = player.getCurrentAdIndexInAdGroup();
        // Queue order decides ties: the first matching key wins.
        for (Object item : queue) {
            MediaPeriodKey key = (MediaPeriodKey) item;
            if (key.matches(period.uid, adGroup, adIndex)) {
                return key;
            }
        }
        // The playing period is checked only when the queue is empty, so with a non-empty queue
        // and no match the result is null even if the playing period would match.
        if (queue.isEmpty() && playingPeriod != null && playingPeriod.matches(period.uid, adGroup, adIndex)) {
            return playingPeriod;
        }
        return null;
    }

    /**
     * Maps each tracked period to the new timeline when it is part of it; a period the timeline
     * no longer has keeps the timeline it had.
     */
    public void updateTimelines(PlaybackTimeline timeline) {
        Map updated = new HashMap();
        // With an empty queue, the playing and reading periods stand in for it; otherwise only
        // queued keys are mapped. The current period is always added last.
        if (queue.isEmpty()) {
            put(updated, playingPeriod, timeline);
            put(updated, readingPeriod, timeline);
        } else {
            for (Object item : queue) {
                put(updated, (MediaPeriodKey) item, timeline);
            }
        }
        put(updated, currentPeriod, timeline);
        timelines = Collections.unmodifiableMap(updated);
    }

    private void put(Map updated, MediaPeriodKey key, PlaybackTimeline timeline) {
        // Empty slots, such as no reading period, are skipped rather than mapped.
        if (key == null) {
            return;
        }
        // Example: if the new timeline lists the key's periodUid at any index, say 2, the key maps
        // to the new timeline. At -1 the key keeps its old entry, and a key never mapped before is
        // dropped.
        if (timeline.indexOfPeriod(key.periodUid) != -1) {
            updated.put(key, timeline);
        } else if (timelines.containsKey(key)) {
            updated.put(key, timelines.get(key));
        }
    }
}
