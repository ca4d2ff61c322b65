// Stand-in for androidx.fragment's special-effects operation (renamed v in this build).
package androidx.fragment.app;

public class v {
}
