/*
 * Checks three modes of SwitchingDispatcher, chosen by its byte code: code 24 reports a release
 * timeout to a player listener, code 0 maps a timestamp, and code 12 builds consumer aggregators
 * from a dependency container.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.Set;

import org.junit.Test;

public class SwitchingDispatcherTest {

    @Test
    public void releaseTimeoutReachesTheListenerAsAPlayerError() {
        PlayerException[] received = new PlayerException[1];
        new SwitchingDispatcher((byte) 24).invoke(new PlayerListener() {
            @Override
            public void onPlayerError(PlayerException error) {
                received[0] = error;
            }

            @Override
            public void onRenderedFirstFrame() {
            }
        });

        // The error arrives with type 2, error code 1003 and a ReleaseTimeoutException as its
        // cause.
        assertEquals(2, received[0].type);
        assertEquals(1003, received[0].errorCode);
        assertTrue(received[0].getCause() instanceof ReleaseTimeoutException);
    }

    @Test
    public void unsetTimeBecomesZeroAndOthersStay() {
        SwitchingDispatcher dispatcher = new SwitchingDispatcher((byte) 0);

        // -9223372036854775807 (Long.MIN_VALUE + 1) maps to 0, while an ordinary value such as
        // 1500 passes through unchanged.
        assertEquals(0L, dispatcher.apply(new TimestampedItem(-9223372036854775807L)));
        assertEquals(1500L, dispatcher.apply(new TimestampedItem(1500L)));
    }

    @Test
    public void aggregatorsShareOneHolder() {
        Set consumers = Collections.singleton(new RegisteredConsumer() { });
        // The container answers only for the unqualified RegisteredConsumer set and returns null
        // for every other type.
        DependencyContainer container = type -> type.equals(QualifiedType.unqualified(RegisteredConsumer.class)) ? consumers : null;
        SwitchingDispatcher dispatcher = new SwitchingDispatcher((byte) 12);

        ConsumerAggregator first = (ConsumerAggregator) dispatcher.provideExecutor(container);
        ConsumerAggregator second = (ConsumerAggregator) dispatcher.provideExecutor(container);

        assertSame(consumers, first.consumers);
        // Each call yields its own aggregator object, yet both hold the same holder instance.
        assertSame(first.holder, second.holder);
    }
}
