/*
 * Starts a specification for the worker class and tags the request with the class name; build
 * copies the tag set, so tags added afterwards do not change a request already built.
 */
package unnamed;

import androidx.work.WorkRequest;
import java.util.HashSet;
import java.util.Set;

/** Builds a one-time work request for a worker class. */
public final class WorkRequestBuilder {
    public final Object workSpec;
    public final Set<String> tags = new HashSet<>();

    public WorkRequestBuilder(Class<?> workerClass) {
        workSpec = new WorkSpecification(workerClass);
        tags.add(workerClass.getName());
    }

    public WorkRequest build() {
        WorkSpecification spec = (WorkSpecification) workSpec;
        return new WorkRequest(spec.workerClass, spec.input.values, new HashSet<>(tags));
    }
}
