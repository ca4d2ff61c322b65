/*
 * One class that takes several roles picked by kind: a process-wide shared instance, a menu item's
 * visibility listener, and a wrapper for a custom template listener.
 */
package unnamed;

/**
 * Kind 0 is the process-wide instance that SwitchingDispatcher creates once. As a menu item's
 * visibility listener, menuView is the view of the menu the item belongs to.
 */
public final class VisibilityHolder {
    /**
     * volatile, so a write on one thread is seen by readers on other threads.
     */
    public static volatile VisibilityHolder instance;
    public final byte kind;
    public Object menuView;

    public VisibilityHolder(byte kind) {
        this.kind = kind;
    }

    /** Kind 1 wraps a native custom template ad. */
    public Object template;

    public VisibilityHolder(CustomTemplateListener template) {
        this.kind = 1;
        this.template = template;
    }
}
