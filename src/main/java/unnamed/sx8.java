package unnamed;

/** The parser a message class hands out; it is created once per class. */
public final class sx8 implements n29 {
}
