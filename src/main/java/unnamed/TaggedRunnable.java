package unnamed;

/**
 * A runnable whose kind byte picks what run does with its target.
 */
public final class TaggedRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public TaggedRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2:
                ((TaskTarget) target).runTask();
                break;
            default:
                throw new IllegalStateException("TaggedRunnable kind " + kind);
        }
    }
}
