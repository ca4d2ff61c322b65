package unnamed;

/** The init params one init module gave: its name, its class and the params bytes. */
public final class ModuleInitParams extends AdRequestMessage {
    private static final ModuleInitParams DEFAULT_INSTANCE = new ModuleInitParams();

    public String moduleName = "";
    public ByteString3 params = ByteString3.EMPTY;
    public String className = "";

    public static RequestBuilder2 newBuilder() {
        return new RequestBuilder2(DEFAULT_INSTANCE);
    }

    public void setModuleName(String name) {
        moduleName = name;
    }

    public void setParams(ByteString3 data) {
        params = data;
    }

    public void setClassName(String name) {
        className = name;
    }
}
