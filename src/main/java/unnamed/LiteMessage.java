/*
 * Message class in protobuf-lite form, with a detail field and a bitField0_ int beside it. The
 * static block creates the one default instance and registers it with MessageLiteBase.
 * dynamicMethod answers the runtime's requests by operation code.
 */
package unnamed;

public final class LiteMessage extends MessageLiteBase
{
    private static final LiteMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private MessageDetail detail_;

    static
    {
        LiteMessage defaultInstance = new LiteMessage();
        DEFAULT_INSTANCE = defaultInstance;
        MessageLiteBase.registerDefaultInstance(LiteMessage.class, defaultInstance);
    }

    @Override
    public final Object dynamicMethod(int method)
    {
        // Codes are 1-based. Code 1 returns byte 1, 3 the schema info, 4 a new empty message, 5 a
        // builder seeded with the default, and 6 the default instance. Every other code throws.
        int operation = method - 1;
        if (operation != 0)
        {
            if (operation != 2)
            {
                if (operation != 3)
                {
                    if (operation != 4)
                    {
                        if (operation != 5)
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
