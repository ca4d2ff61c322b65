/*
 * Immutable reward: an integer amount in a named currency.
 */
package unnamed;

/** A reward: amount of currency. */
public final class RewardData {
    public final int amount;
    public final String currency;

    public RewardData(int amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    @Override
    public String toString() {
        // For amount 10 and currency "coins" this gives "amount: 10 currency: coins"; a null
        // currency prints as null.
        return "amount: " + amount + " currency: " + currency;
    }
}
