/*
 * Wraps a future in a Step that chains mapping functions; build then returns a TrackedFuture
 * settled with the same value or error, and logs the stage's duration.
 */
package unnamed;

import java.util.function.Function;

/** Times the stages of an ad request: each tracked step logs how long its stage took. */
public final class StageTracker {
    public Step track(SignalFuture future, TaskStage stage) {
        return new Step(future, stage);
    }

    public static final class Step {
        private SignalFuture future;
        private final TaskStage stage;
        /**
         * Set when track creates the step, so the logged time runs from track until the last
         * chained function completes.
         */
        private final long startTime = System.currentTimeMillis();

        Step(SignalFuture future, TaskStage stage) {
            this.future = future;
            this.stage = stage;
        }

        public Step then(Function function) {
            // Runnable::run executes each mapping on whichever thread completes the previous
            // future, with no hop to another executor.
            future = FontAndFutureUtils.map(future, function, Runnable::run);
            return this;
        }

        public TrackedFuture build() {
            TrackedFuture result = new TrackedFuture();
            AdFuture.of(future).whenComplete((value, error) -> {
                long duration = System.currentTimeMillis() - startTime;
                result.settle(value, error);
                LogUtil.debug("Stage " + stage + " took " + duration + " ms");
            });
            return result;
        }
    }
}
