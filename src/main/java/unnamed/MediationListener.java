package unnamed;

/** The listener a mediation adapter entry reports to. */
public final class MediationListener {
}
