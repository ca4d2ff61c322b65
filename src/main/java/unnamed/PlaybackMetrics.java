/*
 * A message class for playback measurements whose long fields default to -1 until they are set.
 * Each setter stores its value and also sets a bit in bitField0, so presence is tracked apart from
 * the -1 default. A single default instance is registered with the base class in the static
 * initializer. It backs newBuilder and the builders that dynamicMethod returns.
 */
package unnamed;

public final class PlaybackMetrics extends MetricsMessageBase {
    private static final PlaybackMetrics DEFAULT_INSTANCE = new PlaybackMetrics();
    /**
     * Bits used by the setters: 1 is start time, 4 buffered, 8 stalled, 16 dropped frames and 32
     * rebuffer count.
     */
    private int bitField0;
    private long startTimeMs_ = -1;
    private long endTimeMs_ = -1;
    private long bufferedMs_ = -1;
    private long stalledMs_ = -1;
    private long droppedFrames_ = -1;
    private long rebufferCount_ = -1;
    private long bitrate_ = -1;
    private long playbackSpeed_ = -1;

    public static PlaybackMetricsBuilder newBuilder() {
        return (PlaybackMetricsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    // 2: message schema, 3: new instance, 4: new builder; anything else yields null
    @Override
    public final Object dynamicMethod(int methodToInvoke, MetricsMessageBase arg) {
        // The request code is first converted by UnboxedEnums.ordinal before the cases are
        // matched.
        switch (UnboxedEnums.ordinal(methodToInvoke)) {
            case 2:
                Object[] objects = {"", "", "", "", "", "", "", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new PlaybackMetrics();
            case 4:
                return new PlaybackMetricsBuilder(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final void setBufferedMs(long value) {
        this.bitField0 |= 4;
        this.bufferedMs_ = value;
    }

    public final void setStalledMs(long value) {
        this.bitField0 |= 8;
        this.stalledMs_ = value;
    }

    public final void setDroppedFrames(long value) {
        this.bitField0 |= 16;
        this.droppedFrames_ = value;
    }

    public final void setRebufferCount(long value) {
        this.bitField0 |= 32;
        this.rebufferCount_ = value;
    }

    public final void setStartTimeMs(long value) {
        this.bitField0 |= 1;
        this.startTimeMs_ = value;
    }

    public PlaybackMetrics() {
    }

    static {
        MetricsMessageBase.registerDefaultInstance(PlaybackMetrics.class, DEFAULT_INSTANCE);
    }
}
