/*
 * A re-iterable sequence: each iterator call starts a fresh top-down walk of root through the
 * Kotlin standard library.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import kotlin.io.FilesKt;
import kotlin.sequences.Sequence;

/** The files and directories under root, root included, each directory before its contents. */
public final class FileWalker implements Sequence<File> {
    public final File root;

    public FileWalker(File root) {
        this.root = root;
    }

    @Override
    public Iterator<File> iterator() {
        return FilesKt.walkTopDown(root).iterator();
    }
}
