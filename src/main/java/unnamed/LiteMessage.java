package unnamed;

public final class LiteMessage extends MessageLiteBase
{
    private static final LiteMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private MessageDetail detail_;

    static
    {
        LiteMessage localMessage = new LiteMessage();
        DEFAULT_INSTANCE = localMessage;
        MessageLiteBase.registerDefaultInstance(LiteMessage.class, localMessage);
    }

    @Override
    public final Object dynamicMethod(int paramInt)
    {
        int i = paramInt - 1;
        if (i != 0)
        {
            if (i != 2)
            {
                if (i != 3)
                {
                    if (i != 4)
                    {
                        if (i != 5)
                            throw null;
                        return DEFAULT_INSTANCE;
                    }
                    return new MessageBuilder(DEFAULT_INSTANCE);
                }
                return new LiteMessage();
            }
            Object[] fields = {"", ""};
            return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
        }
        return (byte)1;
    }
}
