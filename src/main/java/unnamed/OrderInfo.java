package unnamed;

/** A verified purchase order handed to the verify listener. */
public final class OrderInfo {
    public String orderId;
    public String payload;
}
