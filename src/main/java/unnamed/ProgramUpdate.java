/*
 * Immutable holder pairing a ProgramInfo with jar and bytecode chunks; fields are set only by the
 * constructor, unchecked, and getters return the same references.
 */
package unnamed;

/** A downloaded program package: its info, the jar (may be empty) and the bytecode. */
public final class ProgramUpdate {
    private final ProgramInfo info;
    private final ByteChunk jar;
    private final ByteChunk bytecode;

    public ProgramUpdate(ProgramInfo info, ByteChunk jar, ByteChunk bytecode) {
        this.info = info;
        this.jar = jar;
        this.bytecode = bytecode;
    }

    public ProgramInfo getInfo() {
        return info;
    }

    public ByteChunk getJar() {
        return jar;
    }

    public ByteChunk getBytecode() {
        return bytecode;
    }
}
