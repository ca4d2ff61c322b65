package unnamed;

public final class AdOperationsMessage extends AdRequestMessage implements AdOperationsMessageOrBuilder {
    public static final int AD_OPERATIONS_FIELD_NUMBER = 6;
    private static final AdOperationsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0_;
    private AdOperations adOperations_;

    static {
        AdOperationsMessage defaultInstance = new AdOperationsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        AdRequestMessage.registerDefaultInstance(AdOperationsMessage.class, defaultInstance);
    }

    public AdOperationsMessage() {
    }

    public static AdOperationsMessage getDefaultInstance() {
        return AdOperationsMessage.DEFAULT_INSTANCE;
    }

    public AdOperations getAdOperations() {
        final AdOperations adOperations_;
        if (this.adOperations_ == null) {
            adOperations_ = AdOperations.getDefaultInstance();
        }
        else {
            adOperations_ = this.adOperations_;
        }
        return adOperations_;
    }

    @Override
    public final Object dynamicMethod(final MessageMethod method, Object o, Object o2) {
        switch (method.ordinal()) {
            default: {
                Checks.unreachable();
                return null;
            }
            case 6: {
                o2 = AdOperationsMessage.PARSER;
                if (o2 == null) {
                    synchronized (AdOperationsMessage.class) {
                        final MessageParser parser = AdOperationsMessage.PARSER;
                        if ((o = parser) == null) {
                            o = new DefaultMessageParser();
                            AdOperationsMessage.PARSER = (MessageParser)o;
                        }
                        return o;
                    }
                }
                return o2;
            }
            case 5: {
                return AdOperationsMessage.DEFAULT_INSTANCE;
            }
            case 4: {
                return new AdOperationsMessageBuilder(AdOperationsMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new AdOperationsMessage();
            }
            case 2: {
                return AdRequestMessage.newMessageInfo(AdOperationsMessage.DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0006\u0006\u0001\0\0\0\u0006\u1009\0", new Object[] { "bitField0_", "adOperations_" });
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
