/*
 * Ties a view to one MenuBuilder, fixed at construction.
 */
package unnamed;

/** A menu view; menu is the menu it shows. */
public final class MenuView {
    public final MenuBuilder menu;

    public MenuView(MenuBuilder menu) {
        this.menu = menu;
    }
}
