package unnamed;

/** Turns key parameters into their proto form. */
public interface ParamsSerializeFn {
    ProtoParametersData getKeyValue(KeyParameters parameters);
}
