package unnamed;

/** A source of random numbers. a(bits) gives that many random low bits. */
public abstract class xf3 {
    protected xf3(int kind) {
    }

    public abstract int a(int bitCount);

    public abstract int d();

    public abstract int e(int bound);

    public abstract long g();
}
