/*
 * Message class that registers one shared default instance at class load and answers the runtime's
 * requests through dynamicMethod.
 */
package unnamed;

public final class ConfigMessage extends MessageLiteBase {
    private int zzd;
    private ConfigHeader zze;
    private ConfigBody zzf;
    private ConfigFooter zzg;
    private int zzh;
    private static final ConfigMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        registerDefaultInstance(ConfigMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // The argument is shifted down by one: 1 returns the byte 1, 3 schema info over the
        // default instance, 4 a fresh message, 5 a builder and 6 the default instance; 2 and any
        // other value reach throw null, which raises NullPointerException.
        switch(method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] schemaObjects = new Object[]{"", "", "", "", "", TypedHandler.TAG_BYTE_10};
                return new MessageSchemaInfo(ConfigMessage.DEFAULT_INSTANCE, "", schemaObjects);
            }
            case 3: {
                return new ConfigMessage();
            }
            case 4: {
                return new ProtoBuilder(ConfigMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ConfigMessage.DEFAULT_INSTANCE;
            }
        }

        throw null;
    }
}
