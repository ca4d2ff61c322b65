/*
 * Abstraction over a media codec. Callers dequeue input indices, fill and queue those buffers,
 * then dequeue output indices and release each one through one of the two release methods. Start,
 * flush and stop control the codec's lifecycle.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public interface MediaCodecAdapter {

  int dequeueInputIndex();

  int dequeueOutputIndex(MediaCodec.BufferInfo bufferInfo);

  MediaFormat getOutputFormat();

  ByteBuffer getInputBuffer(int index);

  ByteBuffer getOutputBuffer(int index);

  void setCodecConfigs(ArrayList codecConfigs);

  void startCodec();

  void flushCodec();

  void stopCodec();

  void setPresentationTime(int index, long presentationTimeUs);

  void setOutputSurface(Surface surface);

  void setParameters(Bundle params);

  void releaseOutputBufferToSurface(int index);

  void releaseOutputBuffer(int index);

  void queueInputBuffer(
      int index, int offset, int size, long presentationTimeUs);

  void queueSecureInput(
      int index, SampleCryptoInfo info, long presentationTimeUs, int addConfigFlag);

  /**
   * The default ignores the listener and returns false.
   */
  default boolean onFrameSkipped(BufferAvailableListener listener) {
    return false;
  }

  /**
   * The default runs the task immediately on the calling thread.
   */
  default void runOnCodecThread(
      CodecRunnable runnable) {
    runnable.run();
  }
}
