/*
 * A message with a module name, a class name and params bytes, each starting empty rather than
 * null and set through plain setters. newBuilder wraps the shared default instance in a
 * RequestMessageBuilder.
 */
package unnamed;

/** The init params one init module gave: its name, its class and the params bytes. */
public final class ModuleInitParams extends AdRequestMessage {
    /**
     * One shared instance is the template for every builder.
     */
    private static final ModuleInitParams DEFAULT_INSTANCE = new ModuleInitParams();

    public String moduleName = "";
    public ByteString params = ByteString.EMPTY;
    public String className = "";

    public static RequestMessageBuilder newBuilder() {
        return new RequestMessageBuilder(DEFAULT_INSTANCE);
    }

    public void setModuleName(String name) {
        moduleName = name;
    }

    public void setParams(ByteString data) {
        params = data;
    }

    public void setClassName(String name) {
        className = name;
    }
}
