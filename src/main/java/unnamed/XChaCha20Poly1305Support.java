/*
 * Tink serialization support for XChaCha20Poly1305 keys. Registry entries tie the key type URL,
 * and the key and parameter classes, to their parse and serialize functions. Two helpers translate
 * between the library's variant and the stored output-prefix type.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class XChaCha20Poly1305Support {
  /**
   * Both parsers are keyed by the same type URL, while the two serializers are keyed by class.
   */
  public static final KeyParserEntry keyParser =
      new KeyParserEntry("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", DispatchFunction.PARSE_KEY);
  public static final ParametersParserEntry parametersParser =
      new ParametersParserEntry("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key", ParseFunctions.PARSE_PARAMETERS);
  public static final ParametersSerializerEntry parametersSerializer =
      new ParametersSerializerEntry(XChaChaParameters.class, SessionHandler.SERIALIZE_PARAMETERS);

  public static final KeySerializerEntry keySerializer =
      new KeySerializerEntry(XChaChaKey.class, EventBuilder.SERIALIZE_KEY);


  /**
   * A null variant matches no branch and throws NullPointerException when its name is read, not
   * GeneralSecurityException.
   */
  public static OutputPrefix toProtoVariant(XChaChaVariant variant) throws GeneralSecurityException {
    if (variant == XChaChaVariant.TINK) {
      return OutputPrefix.TINK;
    } else if (variant == XChaChaVariant.CRUNCHY) {
      return OutputPrefix.CRUNCHY;
    } else if (variant == XChaChaVariant.NO_PREFIX) {
      return OutputPrefix.RAW;
    }
    throw new GeneralSecurityException("Unable to serialize variant: ".concat(variant.name));
  }

  public static XChaChaVariant fromProtoVariant(OutputPrefix protoVariant)
      throws GeneralSecurityException {
    if (protoVariant == OutputPrefix.TINK) {
      return XChaChaVariant.TINK;
    } else if (protoVariant == OutputPrefix.CRUNCHY || protoVariant == OutputPrefix.LEGACY) {
      return XChaChaVariant.CRUNCHY;
    } else if (protoVariant == OutputPrefix.RAW) {
      return XChaChaVariant.NO_PREFIX;
    } else {
      // Any other prefix is rejected, with its label in the message.
      throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(protoVariant.label));
    }
  }
}
