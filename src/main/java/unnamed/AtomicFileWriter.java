/*
 * FileOutputStream that forces its data to storage before closing.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/** The output stream of an atomic file; close syncs the data to disk first. */
public final class AtomicFileWriter extends FileOutputStream {
    public AtomicFileWriter(File file) throws FileNotFoundException {
        super(file);
    }

    @Override
    public void close() throws IOException {
        // Flush and sync come before super.close, since the descriptor is invalid afterwards; sync
        // throws SyncFailedException if the device cannot confirm the write.
        flush();
        getFD().sync();
        super.close();
    }
}
