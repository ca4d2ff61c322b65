/*
 * Mutable data holder; every field is null or false until a caller sets it.
 */
package unnamed;

import java.io.File;

/** A file to download: its url, where it goes, and whether it is there yet. */
public final class DownloadAsset {
    public String url;
    public File file;
    public File directory;
    public String name;
    public boolean downloaded;
    public String extension;
}
