// Stand-in for androidx.fragment's special-effects operation (renamed v in this build): one
// state change of a fragment's view, described by its toString.
package androidx.fragment.app;

public class v {
    private final String description;

    public v(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return "Operation {" + description + "}";
    }
}
