/*
 * Combines several child loadable streams, each tagged with a list of track types, into one
 * stream. Readiness, seeking and loading fan out to every child. Buffered and next-load positions
 * are minima over the children that report a position, with Long.MIN_VALUE meaning no position.
 * The buffered position prefers children carrying track type 1, 2 or 4 and stores the last such
 * value in lastSelectedTimestamp, which later calls fall back to when only other children report.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CompositeSampleStream implements LoadableStream {
    /**
     * Last buffered position taken from a child with track type 1, 2 or 4; reused when no such
     * child has a position.
     */
    public long lastSelectedTimestamp;
    public final ArrayHolder children;

    public CompositeSampleStream(List streams, List trackTypes) {
        FixedListCursor emptyCursor = FixedList.EMPTY_CURSOR;
        CollectChecks.checkNonNegative(4, "initialCapacity");
        Object[] elements = new Object[4];
        // Each stream needs exactly one track-type list at the same index; unequal sizes fail here
        // before anything is built.
        Conditions.checkArgument(streams.size() == trackTypes.size());
        int count = 0;
        for (int c = 0; c < streams.size(); c++) {
            StreamWithTypes child = new StreamWithTypes((LoadableStream) streams.get(c), (List) trackTypes.get(c));
            int capacity = CollectionBuilders.expandedCapacity(elements.length, count + 1);
            if (capacity > elements.length) {
                elements = Arrays.copyOf(elements, capacity);
            }
            elements[count] = child;
            count++;
        }
        // children holds count entries; with no streams it is empty, so isReady returns false and
        // both position methods return Long.MIN_VALUE.
        children = FixedList.fromArray(count, elements);
        // -9223372036854775807L marks an unset timestamp.
        lastSelectedTimestamp = -9223372036854775807L;
    }

    @Override
    public boolean isReady() {
        // True as soon as any one child is ready.
        for (int c = 0; c < children.size; c++) {
            if (((StreamWithTypes) children.get(c)).stream.isReady()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void seekTo(long positionUs) {
        // Seeks through each wrapper rather than the bare child stream.
        for (int c = 0; c < children.size; c++) {
            ((StreamWithTypes) children.get(c)).seekTo(positionUs);
        }
    }

    @Override
    public long getBufferedPositionUs() {
        long bufferedPositionUs = Long.MAX_VALUE;
        long bufferedPositionUsAcrossAllStreams = Long.MAX_VALUE;
        for (int i = 0; i < children.size; i++) {
            StreamWithTypes child = (StreamWithTypes) children.get(i);
            long childBufferedPositionUs = child.stream.getBufferedPositionUs();
            // Children reporting Long.MIN_VALUE are skipped in both minima; only children with
            // track type 1, 2 or 4 count toward the preferred minimum.
            if ((child.trackTypes.contains(1) || child.trackTypes.contains(2) || child.trackTypes.contains(4)) && childBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs = Math.min(bufferedPositionUs, childBufferedPositionUs);
            }
            if (childBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUsAcrossAllStreams = Math.min(bufferedPositionUsAcrossAllStreams, childBufferedPositionUs);
            }
        }
        // Example: child A with types [2] at 5000 and child B with types [3] at 3000 give 5000,
        // which is stored; if A later reports Long.MIN_VALUE while B reports 3000, the stored 5000
        // is returned again.
        if (bufferedPositionUs != Long.MAX_VALUE) {
            this.lastSelectedTimestamp = bufferedPositionUs;
        } else if (bufferedPositionUsAcrossAllStreams != Long.MAX_VALUE) {
            // Until a preferred value has been stored, the minimum across all reporting children
            // is used instead.
            bufferedPositionUs = this.lastSelectedTimestamp == -9223372036854775807L ? bufferedPositionUsAcrossAllStreams : this.lastSelectedTimestamp;
        } else {
            // No child reported a buffered position.
            bufferedPositionUs = Long.MIN_VALUE;
        }
        return bufferedPositionUs;
    }

    @Override
    public boolean readData(LoadPosition position) {
        boolean madeProgress;
        boolean madeProgressThisIteration;
        madeProgress = false;
        // Repeats whole passes until a pass in which no child reads anything; the result is true
        // if any pass made progress.
        do {
            madeProgressThisIteration = false;
            long loadPositionUs = getNextLoadPositionUs();
            // No child has a load position left, so nothing can be read.
            if (loadPositionUs == Long.MIN_VALUE) {
                break;
            }

            for (int c = 0; c < this.children.size; c++) {
                long childNextLoadPositionUs = ((StreamWithTypes) children.get(c)).stream.getNextLoadPositionUs();
                // A child is also read when its next load position is at or before the requested
                // position, even if that is not the earliest position.
                boolean childNeedsSync = childNextLoadPositionUs != Long.MIN_VALUE && childNextLoadPositionUs <= position.positionUs;
                if (childNextLoadPositionUs == loadPositionUs || childNeedsSync) {
                    madeProgressThisIteration |= ((StreamWithTypes) children.get(c)).stream.readData(position);
                }
            }
            madeProgress |= madeProgressThisIteration;
        } while (madeProgressThisIteration);
        return madeProgress;
    }

    @Override
    public long getNextLoadPositionUs() {
        long nextLoadPositionUs = Long.MAX_VALUE;
        for (int c = 0; c < this.children.size; c++) {
            long childNextLoadPositionUs = ((StreamWithTypes) children.get(c)).stream.getNextLoadPositionUs();
            if (childNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs = Math.min(nextLoadPositionUs, childNextLoadPositionUs);
            }
        }
        // When nothing falls below Long.MAX_VALUE, including when there are no children, the
        // result is Long.MIN_VALUE; a child reporting exactly Long.MAX_VALUE is treated the same
        // way.
        if (nextLoadPositionUs == Long.MAX_VALUE) {
            nextLoadPositionUs = Long.MIN_VALUE;
        }
        return nextLoadPositionUs;
    }
}
