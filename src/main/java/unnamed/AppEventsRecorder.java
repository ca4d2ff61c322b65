package unnamed;

/** Facebook app-event recording; its class is the crash-shield key for recording work. */
public final class AppEventsRecorder {
}
