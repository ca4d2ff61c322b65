/*
 * Tests how a stream built from several parts loads, buffers, reports readiness and seeks, plus
 * the Matroska cue seek map, a growable long list, a list over every second array slot,
 * timeline-change dispatch and a metrics message builder. Each test part appends what it is asked
 * to do to the shared calls list, so the order the composite touches its parts can be checked as
 * plain strings. Playback-position tests build their own parts and clear calls between scenarios.
 * The teardown clears a cache on a shared provider instance so no test sees another's state.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static unnamed.AnalyticsTrackerTest.logs;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaPiecesTest {
    /**
     * Marks a finished part: Part returns it as its next load position once a step would reach its
     * end, and the composite reports it when every part is done.
     */
    private static final long UNSET = Long.MIN_VALUE;
    /**
     * Shared record of every load and seek call made on any Part, in the order they happened.
     */
    private final List<Object> calls = new ArrayList<>();

    /** A part that loads chunks of step us until end, then reports Long.MIN_VALUE. */
    private final class Part implements LoadableStream {
        /**
         * next is the position the part loads from next, buffered is returned unchanged as its
         * buffered position, and ready is returned by isReady.
         */
        final String name; final long step; final long end; long next; long buffered; boolean ready;
        Part(String name, long next, long step, long end) { this.name = name; this.next = next; this.step = step; this.end = end; }
        @Override public boolean isReady() { return ready; }
        @Override public void seekTo(long positionUs) { calls.add(name + " seek " + positionUs); }
        @Override public long getBufferedPositionUs() { return buffered; }
        @Override public long getNextLoadPositionUs() { return next; }
        @Override public boolean readData(LoadPosition position) {
            calls.add(name + "@" + next);
            // A step that reaches end finishes the part: with next 2000, step 1000 and end 3000,
            // 3000 >= 3000 so next becomes UNSET rather than 3000.
            next = next + step >= end ? UNSET : next + step;
            return true;
        }
    }

    @After
    public void tearDown() {
        // The provider instance is shared across tests, so its cached value is cleared to keep
        // each test independent.
        AudioAttributesProvider.instance.cachedAttrs = null;
    }

    /** Parts named "text..." carry track type 3, the others type 1. */
    private static CompositeSampleStream composite(Part... parts) {
        List<List<Integer>> types = new ArrayList<>();
        // Each part gets a single-element type list, and the lists stay in the same order as the
        // parts, so the two lists passed to the composite always have equal sizes.
        for (Part part : parts) types.add(List.of(part.name.startsWith("text") ? 3 : 1));
        return new CompositeSampleStream(Arrays.asList(parts), types);
    }

    @Test
    public void compositeLoadsThePartsFurthestBehindOrBehindPlaybackUntilAllFinish() {
        Part video = new Part("video", 0, 1000, 3000);
        Part audio = new Part("audio", 0, 2000, 4000);
        CompositeSampleStream stream = composite(video, audio);
        // One readData call keeps loading until both parts finish: both start at 0 and load, then
        // video (1000) is furthest behind and loads alone, then both sit at 2000 and load again,
        // and both then report UNSET.
        assertTrue(stream.readData(new LoadPosition(0)));
        assertEquals(List.of("video@0", "audio@0", "video@1000", "video@2000", "audio@2000"), calls);
        assertEquals(UNSET, stream.getNextLoadPositionUs());
        // Once every part is finished there is nothing left to load, so readData reports no
        // progress.
        assertFalse(stream.readData(new LoadPosition(0)));

        calls.clear();
        Part behind = new Part("video", 0, 5000, 5000);
        Part synced = new Part("text", 1500, 5000, 5000);
        // Playback is at 2000: video at 0 is furthest behind, and text at 1500 is also at or
        // behind playback, so both load, in the order the parts were given.
        assertTrue(composite(synced, behind).readData(new LoadPosition(2000)));
        assertEquals("a part at or behind playback loads with the one furthest behind", List.of("text@1500", "video@0"), calls);
    }

    @Test
    public void compositeBufferedPositionPrefersAudioVideoPartsAndKeepsTheLastOne() {
        Part video = new Part("video", 0, 1, 1);
        Part text = new Part("text", 0, 1, 1);
        video.buffered = 5000;
        text.buffered = 3000;
        CompositeSampleStream stream = composite(video, text);
        // Only the type-1 part counts while it has a position, so text's 3000 is ignored and
        // video's 5000 is reported.
        assertEquals(5000, stream.getBufferedPositionUs());
        video.buffered = UNSET;
        assertEquals("finished video keeps its last position", 5000, stream.getBufferedPositionUs());
        text.buffered = UNSET;
        // The remembered 5000 is dropped once every part, preferred or not, reports UNSET.
        assertEquals(UNSET, stream.getBufferedPositionUs());

        Part onlyText = new Part("text", 0, 1, 1);
        onlyText.buffered = 3000;
        assertEquals("no preferred position ever: minimum of all", 3000, composite(onlyText).getBufferedPositionUs());
    }

    @Test
    public void compositeEdgeCases() {
        CompositeSampleStream empty = composite();
        assertEquals(UNSET, empty.getBufferedPositionUs());
        assertEquals(UNSET, empty.getNextLoadPositionUs());
        // With no parts there is nothing to load, so readData reports no progress and both
        // positions are UNSET.
        assertFalse(empty.readData(new LoadPosition(0)));
        assertFalse(empty.isReady());

        Part[] parts = new Part[5];
        for (int i = 0; i < 5; i++) parts[i] = new Part("p" + i, 0, 1, 1);
        CompositeSampleStream five = composite(parts);
        parts[4].ready = true;
        // The composite is ready as soon as any part is ready, here only the last of five.
        assertTrue(five.isReady());
        five.seekTo(700);
        assertEquals(List.of("p0 seek 700", "p1 seek 700", "p2 seek 700", "p3 seek 700", "p4 seek 700"), calls);
        // One stream with no type list makes the two lists differ in size, which the constructor
        // rejects.
        assertThrows(IllegalArgumentException.class,
                () -> new CompositeSampleStream(List.of(parts[0]), List.of()));
    }

    @Test
    public void cueSeekMapDropsCuesPastTheDurationAndMapsTimesToClusters() {
        SparseArray<List<CuePoint>> cues = new SparseArray<>();
        cues.put(1, List.of(new CuePoint(0, 100), new CuePoint(2_000_000, 400), new CuePoint(5_000_000, 900)));
        // Cues for track 1 at 0, 2 s and 5 s with a 4 s duration: the 5 s cue is dropped and a
        // warning is logged under the tag MatroskaExtractor.
        CueSeekMap map = new CueSeekMap(cues, 4_000_000, 1, 100, 1000);
        assertTrue(map.isSeekable());
        // The first size is the gap between cue positions, 400 - 100 = 300; the last cue runs to
        // the sum of the constructor's last two arguments, 100 + 1000 - 400 = 700.
        assertArrayEquals(new int[] {300, 700}, map.seekTable.sizes);
        // The last kept cue at 2 s runs to the 4 s duration, so both durations are 2 s.
        assertArrayEquals(new long[] {2_000_000, 2_000_000}, map.seekTable.durationsUs);
        assertEquals(List.of("Discarding trailing cue points with timestamps greater than total duration."), logs("MatroskaExtractor"));
        // 1 s lies between the cues at 0 and 2 s, so the pair brackets it with their raw positions
        // 100 and 400.
        SeekPointPair between = map.getSeekPoints(1_000_000);
        assertEquals(100, between.first.position);
        assertEquals(400, between.second.position);
        SeekPointPair last = map.getSeekPoints(3_000_000);
        // Past the last kept cue there is nothing to bracket with, so both halves of the pair are
        // the same point.
        assertSame(last.first, last.second);
        assertEquals(2_000_000, last.first.timeUs);
    }

    @Test
    public void cueSeekMapWithoutCuesSeeksToStartAndKeepsTheFirstCue() {
        SparseArray<List<CuePoint>> cues = new SparseArray<>();
        cues.put(2, Collections.emptyList());
        for (int track : new int[] {1, 2}) {
            // Track 1 has no entry and track 2 has an empty list, and both cases give a map that
            // is not seekable and always seeks to START.
            CueSeekMap map = new CueSeekMap(cues, 4_000_000, track, 0, 100);
            assertFalse(map.isSeekable());
            assertSame(SeekPosition.START, map.getSeekPoints(1_000_000).first);
        }
        cues.put(3, List.of(new CuePoint(5_000_000, 10), new CuePoint(6_000_000, 50)));
        CueSeekMap late = new CueSeekMap(cues, 4_000_000, 3, 0, 100);
        // Every cue of track 3 lies past the 4 s duration, yet the first one is kept; its size
        // runs to 0 + 100, minus position 10, giving 90.
        assertArrayEquals(new long[] {5_000_000}, late.seekTable.timesUs);
        assertArrayEquals(new int[] {90}, late.seekTable.sizes);
    }

    @Test
    public void longListGrowsKeepsOrderAndRejectsIndicesOutsideItsSize() {
        // Starting from capacity 1, adding eight values one at a time and in bulk must grow the
        // backing array and keep insertion order.
        LongList list = new LongList(1);
        list.add(5);
        list.add(6);
        list.add(7);
        list.addAll(new long[] {8, 9, 10, 11, 12});
        assertEquals(8, list.size);
        assertEquals(8, list.values.length);
        assertEquals(7, list.get(2));
        assertEquals(12, list.elementAt(7));
        // get and elementAt both check the index against size, not against the backing array, and
        // report both numbers in the message.
        assertEquals("Invalid index 8, size is 8", assertThrows(IndexOutOfBoundsException.class, () -> list.get(8)).getMessage());
        assertEquals("Invalid index -1, size is 8", assertThrows(IndexOutOfBoundsException.class, () -> list.elementAt(-1)).getMessage());

        LongList typed = new LongList((byte) 0);
        // The byte-argument constructor starts empty, so even index 0 is out of range.
        assertEquals("Invalid index 0, size is 0", assertThrows(IndexOutOfBoundsException.class, () -> typed.get(0)).getMessage());
        for (long v = 0; v < 33; v++) typed.add(v * 10);
        assertEquals(320, typed.get(32));
        // After 33 values the last one is 32 * 10 = 320 and the backing array holds 64 slots.
        assertEquals(64, typed.values.length);
    }

    @Test
    public void alternatingListReadsEverySecondSlot() {
        Object[] slots = {"a", "A", "b", "B", "c", null, "d", "D"};
        // Start 0 with length 3 reads slots 0, 2 and 4.
        assertEquals(List.of("a", "b", "c"), new AlternatingElementList(slots, 0, 3));
        AlternatingElementList odd = new AlternatingElementList(slots, 1, 3);
        assertEquals("B", odd.get(1));
        // Start 1 reads slots 1, 3 and 5; slot 5 holds null, and get throws instead of returning
        // it.
        assertThrows(NullPointerException.class, () -> odd.get(2));
        assertThrows("slots past the length stay hidden", IndexOutOfBoundsException.class, () -> odd.get(3));
    }

    @Test
    public void timelineChangeGoesToTheListenerOfItsPlayerWithTheReason() {
        PlaybackTimeline timeline = new PlaybackTimeline(List.of("p0"));
        // The trailing byte selects which listener kind the invoker calls; it must hand over the
        // same timeline instance together with the given reason.
        new TimelineChangeInvoker(new PlayerStateSnapshot(timeline), 1, (byte) 0).invoke(new PlayerEventListener() {
            @Override public void onTimelineChanged(PlaybackTimeline t, int reason) { calls.add("player " + reason + " " + (t == timeline)); }
        });
        new TimelineChangeInvoker(new PlaybackStateSnapshot(timeline), 0, (byte) 1).invoke(new PlaybackEventListener() {
            @Override public void onTimelineChanged(PlaybackTimeline t, int reason) { calls.add("playback " + reason + " " + (t == timeline)); }
        });
        assertEquals(List.of("player 1 true", "playback 0 true"), calls);
    }

    @Test
    public void playbackMetricsBuilderHoldsAFreshMessageAndMethodCodesDispatch() {
        // Every builder shares one default message but owns a separate message of its own.
        PlaybackMetricsBuilder builder = PlaybackMetrics.newBuilder();
        PlaybackMetrics defaults = builder.defaultInstance;
        assertSame(defaults, PlaybackMetrics.newBuilder().defaultInstance);
        assertNotSame(defaults, builder.instance);
        assertNotSame(builder.instance, PlaybackMetrics.newBuilder().instance);
        // Method code 3 returns schema information whose default instance is the shared one and
        // whose object array holds 9 entries.
        MessageSchemaInfo schema = (MessageSchemaInfo) defaults.dynamicMethod(3, null);
        assertSame(defaults, schema.defaultInstance);
        assertEquals(9, schema.objects.length);
        assertTrue(defaults.dynamicMethod(4, null) instanceof PlaybackMetrics);
        assertNull(defaults.dynamicMethod(1, null));
        // Code 0 throws NullPointerException when given a null argument.
        assertThrows(NullPointerException.class, () -> defaults.dynamicMethod(0, null));
    }
}
