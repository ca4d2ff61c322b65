/*
 * Delivers a timeline change: the payload is read as a snapshot and its timeline, with a 0 or 1
 * reason flag, goes to the listener's onTimelineChanged.
 */
package unnamed;

public final class TimelineChangeInvoker implements ListenerEvent, ListenerInvocation {
  public final Object payload;
  public final boolean reason;
  public final byte eventType;

  public TimelineChangeInvoker(Object payload, int reasonCode, byte eventType) {
    this.eventType = eventType;
    this.payload = payload;
    // Any nonzero code is kept as true and comes back out as 1, so a code of 2 reaches the
    // listener as 1.
    this.reason = reasonCode != 0;
  }

  @Override
  public final void invoke(Object listener) {
    int flag = reason ? 1 : 0;
    Object target = payload;
    // eventType 0 expects player-side types; any other value expects playback-side types, and
    // mismatched objects throw ClassCastException.
    switch (this.eventType) {
      case 0:
      {
        PlayerStateSnapshot event = (PlayerStateSnapshot) target;
        ((PlayerEventListener) listener).onTimelineChanged(event.timeline, flag);
        return;
      }
      default:
      {
        PlaybackStateSnapshot event = (PlaybackStateSnapshot) target;
        ((PlaybackEventListener) listener).onTimelineChanged(event.timeline, flag);
        return;
      }
    }
  }
}
