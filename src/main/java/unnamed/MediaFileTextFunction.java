/*
 * Resolves text to the text of the first list element, which must be a MediaFile; an empty list
 * throws IndexOutOfBoundsException.
 */
package unnamed;

import java.util.ArrayList;

import net.pubnative.lite.sdk.vpaid.models.vast.MediaFile;

public final class MediaFileTextFunction implements TextFunction {
    @Override
    public final Object resolveText(ArrayList list, ResolveContext resolveContext) {
        return ((MediaFile) list.get(0)).getText();
    }
}
