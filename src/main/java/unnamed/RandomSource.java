package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomSource extends xf3 {
    @Override
    public final int a(int bitCount) {
        return (random().nextInt() >>> (32 - bitCount)) & ((-bitCount) >> 31);
    }

    @Override
    public final int d() {
        return random().nextInt();
    }

    @Override
    public final int e(int bound) {
        return random().nextInt(bound);
    }

    @Override
    public final long g() {
        return random().nextLong();
    }

    public Random random() {
        return ThreadLocalRandom.current();
    }

    public RandomSource() {
        super(0);
    }
}
