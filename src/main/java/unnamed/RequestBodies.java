package unnamed;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public final class RequestBodies
{
    public static final ByteArrayRequestBody fromBytes(MimeType paramMediaType, byte[] paramArrayOfByte, int paramInt1, int paramInt2)
    {
        long l1 = paramArrayOfByte.length;
        long l2 = paramInt1;
        long l3 = paramInt2;
        byte[] arrayOfByte = ByteArrays.EMPTY;
        if (((l2 | l3) < 0L) || (l2 > l1) || (l1 - l2 < l3))
            throw new ArrayIndexOutOfBoundsException();
        return new ByteArrayRequestBody(paramMediaType, paramArrayOfByte, paramInt2, paramInt1);
    }

    public static final ByteArrayRequestBody fromString(String paramString, MimeType paramMediaType)
    {
        Charset localCharset = TextCharsets.UTF_8;
        if (paramMediaType != null)
        {
            Pattern localPattern = MimeType.TYPE_PATTERN;
            Charset mediaCharset = paramMediaType.charset(null);
            if (mediaCharset == null)
            {
                String withCharset = paramMediaType + "; charset=utf-8";
                try
                {
                    paramMediaType = AnalyticsReporter.parse(withCharset);
                }
                catch (IllegalArgumentException localIllegalArgumentException)
                {
                    paramMediaType = null;
                }
            }
            else
            {
                localCharset = mediaCharset;
            }
        }
        byte[] arrayOfByte = paramString.getBytes(localCharset);
        return fromBytes(paramMediaType, arrayOfByte, 0, arrayOfByte.length);
    }

    public static final ByteArrayRequestBody fromMediaTypeAndBytes(RequestBodies paramRequestBodies, MimeType paramMediaType, byte[] paramArrayOfByte, int paramInt1, int paramInt2)
    {
        // bit 4 of the mask: offset not given
        int offset = (paramInt2 & 4) != 0 ? 0 : paramInt1;
        int length = paramArrayOfByte.length;
        return fromBytes(paramMediaType, paramArrayOfByte, offset, length);
    }

    public static final ByteArrayRequestBody fromBytesAndMediaType(RequestBodies paramRequestBodies, byte[] paramArrayOfByte, MimeType paramMediaType, int paramInt1, int paramInt2)
    {
        // bit 1 of the mask: media type not given, bit 2: offset not given
        MimeType mediaType = (paramInt2 & 1) != 0 ? null : paramMediaType;
        int offset = (paramInt2 & 2) != 0 ? 0 : paramInt1;
        int length = paramArrayOfByte.length;
        return fromBytes(mediaType, paramArrayOfByte, offset, length);
    }
}
