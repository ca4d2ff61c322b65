package unnamed;

/** Reads one kind of MPEG-TS section and writes each as a sample to its own track. */
public interface SectionReader {
    void initialize(PoolCollection timestamps, Registrar output, InitParams trackIds);

    void queueSample(BitReader section);
}
