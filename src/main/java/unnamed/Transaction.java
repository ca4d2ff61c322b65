package unnamed;

/** One row of WorkManager's Preference table. */
public final class Transaction {
    public final String key;
    public final Long longValue;

    public Transaction(String key, Long longValue) {
        this.key = key;
        this.longValue = longValue;
    }
}
