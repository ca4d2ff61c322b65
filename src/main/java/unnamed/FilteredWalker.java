/*
 * Exposes a lazily filtered view of another Kotlin sequence. iterator() builds a fresh filter on
 * every call, so each walk re-reads source and calls predicate once per item as items are pulled.
 * sendWhen picks whether the items the predicate accepts or the ones it rejects are kept.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** The items of source for which predicate answers sendWhen. */
public final class FilteredWalker implements Sequence<Object> {
    public final Sequence<Object> source;
    public final boolean sendWhen;
    public final Function1<Object, Boolean> predicate;

    @SuppressWarnings({"rawtypes", "unchecked"})
    public FilteredWalker(Sequence source, boolean sendWhen, Function1 predicate) {
        this.source = source;
        this.sendWhen = sendWhen;
        this.predicate = predicate;
    }

    @Override
    public Iterator<Object> iterator() {
        // With source 1, 2, 3, 4, an is-even predicate and sendWhen false, filterNot yields 1 and
        // 3; with sendWhen true, filter yields 2 and 4.
        return (sendWhen ? SequencesKt.filter(source, predicate) : SequencesKt.filterNot(source, predicate)).iterator();
    }
}
