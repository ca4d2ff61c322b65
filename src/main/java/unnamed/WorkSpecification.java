/*
 * A fixed worker class with a replaceable input that starts as an empty WorkData.
 */
package unnamed;

/** What a work request runs with: its input data. */
public final class WorkSpecification {
    public final Class<?> workerClass;
    public WorkData input = new WorkData(new java.util.HashMap<>());

    public WorkSpecification(Class<?> workerClass) {
        this.workerClass = workerClass;
    }
}
