package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListHolderMessage extends ux8 {
    private static final ListHolderMessage DEFAULT_INSTANCE;
    private static volatile n29 PARSER;
    private ly8 firstLongs;
    private py8 secondInts;
    private py8 firstInts;
    private ly8 secondLongs;

    public ListHolderMessage() {
        ly8 emptyLongs = u29.e;
        firstLongs = emptyLongs;
        py8 emptyInts = i09.e;
        secondInts = emptyInts;
        firstInts = emptyInts;
        secondLongs = emptyLongs;
    }

    public static im7 newBuilder() {
        return (im7) DEFAULT_INSTANCE.j();
    }

    public static ListHolderMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final List getSecondIntsList() {
        return secondInts;
    }

    public final ly8 getSecondLongsList() {
        return secondLongs;
    }

    public final List getFirstIntsList() {
        return firstInts;
    }

    public final void clearFirstLongs() {
        firstLongs = u29.e;
    }

    public final void clearSecondInts() {
        secondInts = i09.e;
    }

    public final void clearSecondLongs() {
        secondLongs = u29.e;
    }

    public final void clearFirstInts() {
        firstInts = i09.e;
    }

    @Override
    public final Object d(int i) {
        switch (jl7.a[i - 1]) {
            case 1:
                return new ListHolderMessage();
            case 2:
                return new im7(DEFAULT_INSTANCE);
            case 3: {
                Object[] objArr = {"", "", "", wl7.class, "", lm7.class};
                return new t29(DEFAULT_INSTANCE, "", objArr);
            }
            case 4:
                return DEFAULT_INSTANCE;
            case 5: {
                n29 parser = PARSER;
                if (parser == null) {
                    n29 createdParser;
                    synchronized (ListHolderMessage.class) {
                        createdParser = PARSER;
                        if (createdParser == null) {
                            createdParser = new sx8();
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
                break;
            default:
                bj1.a();
                break;
        }
        return null;
    }

    public final int getFirstLongsCount() {
        return firstLongs.size();
    }

    public final void addAllFirstLongs(ArrayList arrayList) {
        ly8 longs = firstLongs;
        if (!((ff8) longs).b) {
            longs = ux8.g(longs);
            firstLongs = longs;
        }
        zd8.b(arrayList, longs);
    }

    public final int getSecondIntsCount() {
        return secondInts.size();
    }

    public final void addAllSecondInts(List list) {
        py8 ints = secondInts;
        if (!((ff8) ints).b) {
            ints = ux8.h(ints);
            secondInts = ints;
        }
        zd8.b(list, ints);
    }

    public final int getSecondLongsCount() {
        return secondLongs.size();
    }

    public final void addAllSecondLongs(Iterable iterable) {
        ly8 longs = secondLongs;
        if (!((ff8) longs).b) {
            longs = ux8.g(longs);
            secondLongs = longs;
        }
        zd8.b(iterable, longs);
    }

    public final int getFirstIntsCount() {
        return firstInts.size();
    }

    public final void addAllFirstInts(Iterable iterable) {
        py8 ints = firstInts;
        if (!((ff8) ints).b) {
            ints = ux8.h(ints);
            firstInts = ints;
        }
        zd8.b(iterable, ints);
    }

    public final ly8 getFirstLongsList() {
        return firstLongs;
    }

    static {
        ListHolderMessage listHolderMessage = new ListHolderMessage();
        DEFAULT_INSTANCE = listHolderMessage;
        ux8.i(ListHolderMessage.class, listHolderMessage);
    }
}
