/*
 * Bundles the settings list adapter with the popup window that displays it, so the two are passed
 * together and fixed after construction.
 */
package unnamed;

import android.widget.PopupWindow;

/** A player's control view: its settings popup and the settings list shown in it. */
public final class PlayerControls {
    public final SettingsAdapter settingsAdapter;
    public final PopupWindow settingsWindow;

    public PlayerControls(SettingsAdapter settingsAdapter, PopupWindow settingsWindow) {
        this.settingsAdapter = settingsAdapter;
        this.settingsWindow = settingsWindow;
    }
}
