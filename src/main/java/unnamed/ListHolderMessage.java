/*
 * Protobuf-lite style message holding two repeated long fields and two repeated int fields. Each
 * field starts as a shared immutable empty list and is copied into a modifiable list on the first
 * append. dynamicMethod answers the runtime's requests for new instances, builders, schema, the
 * default instance and a lazily built parser. The static initializer builds and registers the
 * default instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListHolderMessage extends MessageLiteBase {
    /**
     * Built in the static initializer, it serves as the builder prototype, the schema target and
     * the result of getDefaultInstance.
     */
    private static final ListHolderMessage DEFAULT_INSTANCE;
    /**
     * It is volatile so that a parser published by one thread under the class lock is fully
     * visible to threads that read it without the lock.
     */
    private static volatile MessageParser PARSER;
    private ProtoLongList firstLongs;
    private ProtoIntList secondInts;
    private ProtoIntList firstInts;
    private ProtoLongList secondLongs;

    public ListHolderMessage() {
        // The same EMPTY objects are shared by every fresh message; they are not modifiable, so
        // the add methods must copy them before writing.
        ProtoLongList emptyLongs = LongArrayList.EMPTY;
        firstLongs = emptyLongs;
        ProtoIntList emptyInts = IntArrayList.EMPTY;
        secondInts = emptyInts;
        firstInts = emptyInts;
        secondLongs = emptyLongs;
    }

    public static ListHolderMessageBuilder newBuilder() {
        return (ListHolderMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ListHolderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * This returns the field object itself, so the caller sees later appends made to this same
     * list.
     */
    public final List getSecondIntsList() {
        return secondInts;
    }

    public final ProtoLongList getSecondLongsList() {
        return secondLongs;
    }

    public final List getFirstIntsList() {
        return firstInts;
    }

    /**
     * Clearing swaps in the shared empty list rather than emptying in place, so a list obtained
     * earlier keeps its elements.
     */
    public final void clearFirstLongs() {
        firstLongs = LongArrayList.EMPTY;
    }

    public final void clearSecondInts() {
        secondInts = IntArrayList.EMPTY;
    }

    public final void clearSecondLongs() {
        secondLongs = LongArrayList.EMPTY;
    }

    public final void clearFirstInts() {
        firstInts = IntArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The framework operation number is 1-based; forOperation maps it to a case, so method 0
        // would index -1 and throw.
        switch (ListHolderMessageCases.forOperation[method - 1]) {
            case 1:
                return new ListHolderMessage();
            case 2:
                return new ListHolderMessageBuilder(DEFAULT_INSTANCE);
            case 3: {
                // Schema operation: pairs the default instance with this object table so the
                // runtime can describe the four list fields.
                Object[] objects = {"", "", "", wl7.class, "", lm7.class};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    MessageParser createdParser;
                    // This is double-checked locking: the field is re-read under the class lock so
                    // two racing threads end up sharing one parser.
                    synchronized (ListHolderMessage.class) {
                        createdParser = PARSER;
                        if (createdParser == null) {
                            createdParser = new DefaultMessageParser();
                            PARSER = createdParser;
                        }
                    }
                    return createdParser;
                }
                return parser;
            }
            case 6:
                return (byte) 1;
            case 7:
                // Case 7, and a default that returns from Checks.unreachable, both fall through to
                // return null.
                break;
            default:
                Checks.unreachable();
                break;
        }
        return null;
    }

    public final int getFirstLongsCount() {
        return firstLongs.size();
    }

    public final void addAllFirstLongs(ArrayList arrayList) {
        ProtoLongList longs = firstLongs;
        // This is copy-on-write. When the list is frozen (for example the shared EMPTY),
        // mutableCopy replaces the field first, so the shared empty list is never altered.
        if (!((ProtobufList) longs).modifiable) {
            longs = MessageLiteBase.mutableCopy(longs);
            firstLongs = longs;
        }
        // For example, if firstLongs is EMPTY and arrayList holds 5 and 7, the field becomes a new
        // modifiable list [5, 7] and getFirstLongsCount returns 2.
        ProtoListAdditions.addAll(arrayList, longs);
    }

    public final int getSecondIntsCount() {
        return secondInts.size();
    }

    public final void addAllSecondInts(List list) {
        ProtoIntList ints = secondInts;
        if (!((ProtobufList) ints).modifiable) {
            ints = MessageLiteBase.mutableCopy(ints);
            secondInts = ints;
        }
        ProtoListAdditions.addAll(list, ints);
    }

    public final int getSecondLongsCount() {
        return secondLongs.size();
    }

    public final void addAllSecondLongs(Iterable iterable) {
        ProtoLongList longs = secondLongs;
        if (!((ProtobufList) longs).modifiable) {
            longs = MessageLiteBase.mutableCopy(longs);
            secondLongs = longs;
        }
        ProtoListAdditions.addAll(iterable, longs);
    }

    public final int getFirstIntsCount() {
        return firstInts.size();
    }

    public final void addAllFirstInts(Iterable iterable) {
        ProtoIntList ints = firstInts;
        if (!((ProtobufList) ints).modifiable) {
            ints = MessageLiteBase.mutableCopy(ints);
            firstInts = ints;
        }
        ProtoListAdditions.addAll(iterable, ints);
    }

    public final ProtoLongList getFirstLongsList() {
        return firstLongs;
    }

    static {
        // The instance is assigned before it is registered, so getDefaultInstance and newBuilder
        // already work by the time the registry can hand it out.
        ListHolderMessage listHolderMessage = new ListHolderMessage();
        DEFAULT_INSTANCE = listHolderMessage;
        MessageLiteBase.registerDefaultInstance(ListHolderMessage.class, listHolderMessage);
    }
}
