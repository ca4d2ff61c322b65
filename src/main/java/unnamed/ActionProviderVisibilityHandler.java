/*
 * Passes an Android ActionProvider's visibility changes on to a menu, so a provider that hides or
 * shows itself makes the menu rebuild what it displays.
 */
package unnamed;

import android.view.ActionProvider;

public final class ActionProviderVisibilityHandler implements ActionProvider.VisibilityListener {
    public final ActionProvider actionProvider;
    public VisibilityHolder visibilityHolder;

    @Override
    public final void onActionProviderVisibilityChanged(boolean isVisible) {
        VisibilityHolder visibilityHolderObj = this.visibilityHolder;
        // With no holder attached, the change is ignored; otherwise the menu's visible-item list
        // is marked stale and a rebuild is requested.
        if (visibilityHolderObj != null) {
            MenuBuilder menu = ((MenuView) visibilityHolderObj.menuView).menu;
            menu.visibleItemsStale = true;
            menu.onItemsChanged(true);
        }
    }

    public ActionProviderVisibilityHandler(final ActionMenuHost actionMenuHost, final ActionProvider actionProvider) {
        this.actionProvider = actionProvider;
    }
}
