package unnamed;

import java.util.Arrays;

public final class LongList
{
    public final byte type;
    public int size;
    public long[] values;

    public LongList(int paramInt)
    {
        this.type = ((byte)2);
        this.values = new long[paramInt];
    }

    public LongList(byte paramByte)
    {
        this.type = paramByte;
        this.values = new long[32];
    }

    public final void add(long paramLong)
    {
        switch (this.type)
        {
            case 0:
            {
                int j = this.size;
                long[] arrayOfLong = this.values;
                if (j == arrayOfLong.length)
                {
                    arrayOfLong = Arrays.copyOf(arrayOfLong, j * 2);
                    this.values = arrayOfLong;
                }
                arrayOfLong[this.size++] = paramLong;
                return;
            }
            default:
            {
                int j = this.size;
                long[] arrayOfLong = this.values;
                if (j == arrayOfLong.length)
                {
                    arrayOfLong = Arrays.copyOf(arrayOfLong, j * 2);
                    this.values = arrayOfLong;
                }
                arrayOfLong[this.size++] = paramLong;
                return;
            }
        }
    }

    public final long get(int paramInt)
    {
        long l = 0L;
        switch (this.type)
        {
            case 0:
                if ((paramInt >= 0) && (paramInt < this.size))
                {
                    l = this.values[paramInt];
                }
                else
                {
                    StringBuilder builder = MessageLogger.startIndexMessage(paramInt, "Invalid index ", ", size is ");
                    IndexErrorReporter.reportWithSize(this.size, builder);
                }
                return l;
            default:
                if ((paramInt >= 0) && (paramInt < this.size))
                {
                    l = this.values[paramInt];
                }
                else
                {
                    StringBuilder builder = MessageLogger.startIndexMessage(paramInt, "Invalid index ", ", size is ");
                    IndexErrorReporter.reportWithSize(this.size, builder);
                }
                return l;
        }
    }

    public final void addAll(long[] paramArrayOfLong)
    {
        int length = paramArrayOfLong.length;
        int newSize = this.size + length;
        long[] arrayOfLong = this.values;
        int capacity = arrayOfLong.length;
        if (newSize > capacity)
        {
            arrayOfLong = Arrays.copyOf(arrayOfLong, Math.max(capacity + capacity, newSize));
            this.values = arrayOfLong;
        }
        System.arraycopy(paramArrayOfLong, 0, arrayOfLong, this.size, length);
        this.size = newSize;
    }

    public final long elementAt(int paramInt)
    {
        if ((paramInt >= 0) && (paramInt < this.size))
            return this.values[paramInt];
        int j = this.size;
        int indexLength = String.valueOf(paramInt).length();
        int sizeLength = String.valueOf(j).length();
        ErrorReporter.report(IndexMessages.format(paramInt, j, "Invalid index ", ", size is ", new StringBuilder(indexLength + 24 + sizeLength)));
        return 0L;
    }
}
