package unnamed;

/** A serializer: writes and reads one kind of value, in the shape its descriptor gives. */
public interface gc2 extends p21, gs3 {
    vr3 getDescriptor();
}
