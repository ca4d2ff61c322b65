/*
 * Keeps a map from request id to bytes in a single file and rewrites the whole file on every
 * change. put and remove read the full map, change it and write it back. get reads the file
 * afresh, so nothing is cached between calls. All three are synchronized on the instance. The file
 * is resolved once through the lazy value and created by the first write; until then every read
 * sees an empty map.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/**
 * A file-backed data store. Its file is produced on first use and then kept. As the universal-request
 * store it keeps the queued requests by id: the file holds their count, then each id and request.
 */
public final class ScopedStore implements RequestStore {
    public final RequestHolder serializer;
    public final TaggedValue corruptionHandler;
    public final List migrations;
    public final CoroutineScope scope;
    /**
     * Resolved on the first getValue and reused afterwards, so produceFile runs at most once.
     */
    public final Lazy file;

    public ScopedStore(RequestHolder serializer, TaggedValue corruptionHandler, List migrations, CoroutineScope scope, SupplierFunction produceFile) {
        this.serializer = serializer;
        this.corruptionHandler = corruptionHandler;
        this.migrations = migrations;
        this.scope = scope;
        this.file = LazyKt.lazy(produceFile);
    }

    @Override
    public synchronized Object put(String id, ByteString request, ContinuationHandle<?> continuation) {
        Map<String, ByteString> requests = read();
        requests.put(id, request);
        write(requests);
        return Unit.INSTANCE;
    }

    @Override
    public synchronized Object remove(String id, ContinuationHandle<?> continuation) {
        Map<String, ByteString> requests = read();
        requests.remove(id);
        write(requests);
        return Unit.INSTANCE;
    }

    @Override
    public synchronized ByteString get(String id) {
        return read().get(id);
    }

    private Map<String, ByteString> read() {
        Map<String, ByteString> requests = new LinkedHashMap<>();
        File stored = (File) file.getValue();
        // A missing file reads as empty; an existing but empty or truncated file makes a read
        // throw, which surfaces as UncheckedIOException.
        if (!stored.exists()) {
            return requests;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(stored))) {
            for (int count = in.readInt(); count > 0; count--) {
                String id = in.readUTF();
                byte[] request = new byte[in.readInt()];
                in.readFully(request);
                requests.put(id, ByteString.copyFrom(request));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return requests;
    }

    private void write(Map<String, ByteString> requests) {
        File stored = (File) file.getValue();
        stored.getParentFile().mkdirs();
        // FileOutputStream truncates first, so the file holds exactly this map; for example, one
        // id "a" with 3 bytes takes 4 + 3 + 4 + 3 = 14 bytes.
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(stored))) {
            out.writeInt(requests.size());
            for (Map.Entry<String, ByteString> entry : requests.entrySet()) {
                byte[] request = entry.getValue().toByteArray();
                out.writeUTF(entry.getKey());
                out.writeInt(request.length);
                out.write(request);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
