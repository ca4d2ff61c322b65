/*
 * Exception for a decoder that failed to start, carrying the decoder's name, optional details and
 * a diagnostic key. The short constructor builds the message from the locator's text and the error
 * code, and the key from the code's sign and magnitude. It then delegates to the full constructor,
 * which stores each field as given.
 */
package unnamed;

public final class DecoderInitException extends Exception {
   public final String decoderName;
   public final CodecDetails diagnosticInfo;
   public final String diagnosticKey;

   /**
    * On this path the decoder name comes from the locator and the details are always null.
    */
   public DecoderInitException(Locator codecInfo, CodecFailure cause, int errorCode) {
      this(buildMessage(codecInfo, errorCode), cause, codecInfo.name, (CodecDetails) null, buildKey(errorCode));
   }

   public DecoderInitException(String message, Throwable cause, String decoderName, CodecDetails diagnosticInfo, String diagnosticKey) {
      super(message, cause);
      this.decoderName = decoderName;
      this.diagnosticInfo = diagnosticInfo;
      this.diagnosticKey = diagnosticKey;
   }

   private static String buildKey(int errorCode) {
      // A negative code is marked "neg_" before its absolute value, so -5 and 5 give different
      // keys. The builder size is only a presize.
      int magnitude = Math.abs(errorCode);
      StringBuilder builder = new StringBuilder(String.valueOf(magnitude).length() + 60);
      return TextBuilders.appendNumber(magnitude, errorCode < 0 ? "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_neg_" : "androidx.media3.exoplayer.mediacodec.MediaCodecRenderer_", builder);
   }

   /**
    * Code 3 with a locator printing as X gives "Decoder init failed: [3], X". The fixed text
    * "Decoder init failed: [" plus "], " is the 25 in the presize.
    */
   private static String buildMessage(Locator codecInfo, int errorCode) {
      String description = codecInfo.toString();
      StringBuilder builder = new StringBuilder(String.valueOf(errorCode).length() + 25 + description.length());
      builder.append("Decoder init failed: [");
      builder.append(errorCode);
      builder.append("], ");
      builder.append(description);
      return builder.toString();
   }
}
