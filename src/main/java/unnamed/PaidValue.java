/*
 * Immutable: all four fields are final and set once by the constructor, so one PaidValue can be
 * handed to several listeners unchanged.
 */
package unnamed;

/**
 * An ad's paid value: type (1 CPM, 2 CPC, 3 ONE_PIXEL, 0 unknown), value, precision
 * (1 ESTIMATED, 2 PUBLISHER_PROVIDED, 3 PRECISE, 0 unknown) and currency code.
 */
public final class PaidValue {
    public final int type;
    public final long value;
    public final int precision;
    public final String currency;

    public PaidValue(int type, long value, int precision, String currency) {
        this.type = type;
        this.value = value;
        this.precision = precision;
        this.currency = currency;
    }
}
