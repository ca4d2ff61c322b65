/*
 * Backs Kotlin's Random with the java.util.Random returned by random(), which by default is the
 * calling thread's ThreadLocalRandom.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomSource extends kotlin.random.Random {
    @Override
    public final int nextBits(int bitCount) {
        // Takes the top bitCount bits. For bitCount 0 the shift would be 32, which Java treats as
        // no shift, so a mask of 0 forces the result to 0.
        return (random().nextInt() >>> (32 - bitCount)) & ((-bitCount) >> 31);
    }

    @Override
    public final int nextInt() {
        return random().nextInt();
    }

    @Override
    public final int nextInt(int bound) {
        return random().nextInt(bound);
    }

    @Override
    public final long nextLong() {
        return random().nextLong();
    }

    public Random random() {
        return ThreadLocalRandom.current();
    }

    public RandomSource() {
        super();
    }
}
