package unnamed;

/** A future that can be completed from outside. */
public class dv6 extends r27 {
}
