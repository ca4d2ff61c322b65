package unnamed;

/** The listener an RTB adapter entry reports to. */
public final class RtbListener {
}
