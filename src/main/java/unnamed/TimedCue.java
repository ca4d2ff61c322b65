/*
 * Pairs a subtitle cue with the start and end times bounding when it shows. All fields are final.
 */
package unnamed;

/** A subtitle cue with the time span it shows for. */
public final class TimedCue {
    public final SubtitleCue cue;
    public final long startTime;
    public final long endTime;

    public TimedCue(SubtitleCue cue, long startTime, long endTime) {
        this.cue = cue;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
