package unnamed;

/** Input or output that does not fit the serializer's shape. */
public class SerializationException extends IllegalArgumentException {
    public SerializationException(String message) {
        super(message);
    }
}
