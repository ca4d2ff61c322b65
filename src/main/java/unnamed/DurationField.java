/*
 * Event field that reports a long under the fixed key "duration", boxed as Long.
 */
package unnamed;

public final class DurationField implements EventField {
    public final long duration;

    public DurationField(long duration) {
        this.duration = duration;
    }

    @Override
    public String key() {
        return "duration";
    }

    @Override
    public Object value() {
        return duration;
    }
}
