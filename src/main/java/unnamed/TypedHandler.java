/*
 * Implements many unrelated single-method interfaces in one class, with shared instances that
 * differ only in the kind byte; kind picks the branch in dispatch and readFlag. Its methods parse
 * serialized key data into AEAD parameters and X-AES-GCM keys, build scheduler settings with
 * per-priority job configs, open URLs through a VIEW intent and map ordinals to ad unit formats.
 * Static helpers decode base64 and hex into byte strings, read keep-alive timeouts and normalize a
 * summed value before an app event is logged. Apart from kind, instances hold no state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.security.GeneralSecurityException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TypedHandler implements FlagReader, FormatMapper, ConfigSupplier, HandlerCallback, UrlOpener, UserMessagingPlatform.OnConsentFormLoadFailureListener, SettingsSource, ListenerDispatcher, ResultFunction, ProtoParametersReader, ProtoKeyReader {
   /**
    * Shared instances, one per kind value; callers choose behaviour by choosing the instance.
    */
   public static final TypedHandler TAG_BYTE_0 = new TypedHandler((byte) 0);
   public static final TypedHandler TAG_BYTE_1 = new TypedHandler((byte) 1);
   public static final TypedHandler TAG_BYTE_2 = new TypedHandler((byte) 2);
   public static final TypedHandler TAG_BYTE_3 = new TypedHandler((byte) 3);
   public static final TypedHandler TAG_BYTE_4 = new TypedHandler((byte) 4);
   public static final TypedHandler TAG_BYTE_5 = new TypedHandler((byte) 5);
   public static final TypedHandler TAG_BYTE_6 = new TypedHandler((byte) 6);
   public static final TypedHandler TAG_BYTE_7 = new TypedHandler((byte) 7);
   public static final TypedHandler TAG_BYTE_8 = new TypedHandler((byte) 8);
   public static final TypedHandler TAG_BYTE_9 = new TypedHandler((byte) 9);
   public static final TypedHandler TAG_BYTE_10 = new TypedHandler((byte) 10);
   public static final TypedHandler TAG_BYTE_23 = new TypedHandler((byte) 23);
   public static final TypedHandler TAG_BYTE_24 = new TypedHandler((byte) 24);
   public static final TypedHandler TAG_BYTE_25 = new TypedHandler((byte) 25);
   public static final TypedHandler TAG_BYTE_27 = new TypedHandler((byte) 27);
   public static final TypedHandler TAG_BYTE_28 = new TypedHandler((byte) 28);
   // Selects which behaviour this shared instance provides.
   public final byte kind;

   public TypedHandler(byte kind) {
      this.kind = kind;
   }

   /**
    * Yields kind 19, a value that none of the shared instances above use.
    */
   public TypedHandler(OpenerOptions options, OpenerTracker tracker) {
      this.kind = 19;
   }

   @Override
   public void accept(TypedHandler handler) {
      // Nothing to do.
   }

   /**
    * Converts serialized parameters into AES-CTR with HMAC AEAD parameters. The type URL must
    * match, the bytes must parse and the HMAC format version must be 0. Then the AES key size,
    * HMAC key size, IV size, tag size, hash type and output-prefix variant go into the builder. A
    * wrong URL or a nonzero version goes to a fail helper, and null is returned if that helper
    * returns.
    */
   @Override
   public KeyParameters parseParameters(SerializedParameters serialization) throws GeneralSecurityException {
      ParserHandle parser = AesCtrHmacAeadProtoFormat.PARSER;
      String typeUrl = serialization.typeUrl;
      if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey")) {
         AesCtrHmacAeadFormatProto format;
         // Parse errors are rethrown as GeneralSecurityException with the parse error kept as
         // cause.
         try {
            ProtoBytes value = serialization.value;
            ProtoExtensions defaults = ProtoExtensions.DEFAULT;
            int runtimeVersion = ProtoRuntime.VERSION;
            format = AesCtrHmacAeadFormatProto.parseFrom(value, ProtoExtensions.EMPTY);
         } catch (ProtoParseException e) {
            throw new GeneralSecurityException("Parsing AesCtrHmacAeadParameters failed: ", e);
         }

         // Only the HMAC part's version is checked, not the AES part's.
         if (format.getHmacFormat().getVersion() == 0) {
            AesCtrHmacParametersBuilder builder = new AesCtrHmacParametersBuilder();
            builder.setAesKeySize(format.getAesCtrFormat().getKeySize());
            builder.setHmacKeySize(format.getHmacFormat().getKeySize());
            builder.setIvSize(format.getAesCtrFormat().getParams().getIvSize());
            builder.setTagSize(format.getHmacFormat().getParams().getTagSize());
            builder.hashType = AesCtrHmacAeadProtoFormat.toHashType(format.getHmacFormat().getParams().getHash());
            // The variant is looked up from the serialization's output prefix through the shared
            // prefix-to-variant mapping.
            builder.variant = (KeyVariant) VariantConversions.mapping.toEnum(serialization.outputPrefix);
            return builder.build();
         } else {
            AppLog.failSecurity("Only version 0 keys are accepted");
            return null;
         }
      } else {
         ErrorLog.failWrongType("Wrong type URL in call to AesCtrHmacAeadProtoSerialization.parseParameters: ".concat(String.valueOf(typeUrl)));
         return null;
      }
   }

   /**
    * Kind 23 treats the listener as a StateObserver and any other kind treats it as an
    * EventObserver, so a listener of the other type throws ClassCastException.
    */
   @Override
   public void dispatch(Object listener) {
      switch (this.kind) {
         case 23:
            ((StateObserver) listener).onStateChanged();
            break;
         default:
            ((EventObserver) listener).onEvent();
      }

   }

   /**
    * Rebuilds an X-AES-GCM key from serialized data. The checks run in order: type URL, proto
    * parse, version 0, exactly 32 key bytes. A TINK prefix gives the TINK variant, RAW gives
    * NO_PREFIX, and any other prefix throws. The salt size comes from the stored params, and the
    * id requirement passes through unchanged.
    */
   @Override
   public ParsedKey parseKey(ProtoKeySerializationData serialization) throws GeneralSecurityException {
      ParserHandle parser = XAesGcmProtoFormat.PARSER;
      if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
         try {
            ProtoBytes value = serialization.value;
            ProtoExtensions defaults = ProtoExtensions.DEFAULT;
            int runtimeVersion = ProtoRuntime.VERSION;
            XAesGcmKeyProto key = XAesGcmKeyProto.parseFrom(value, ProtoExtensions.EMPTY);
            // These checks throw straight to the caller, because the catch below handles only
            // parse errors.
            if (key.getVersion() != 0) {
               throw new GeneralSecurityException("Only version 0 keys are accepted");
            }

            if (key.getKeyValue().size() != 32) {
               throw new GeneralSecurityException("Only 32 byte key size is accepted");
            }

            OutputPrefix prefix = serialization.outputPrefix;
            XAesGcmVariant variant;
            if (prefix == OutputPrefix.TINK) {
               variant = XAesGcmVariant.TINK;
            } else {
               if (prefix != OutputPrefix.RAW) {
                  throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(prefix.label));
               }

               variant = XAesGcmVariant.NO_PREFIX;
            }

            XAesGcmParams parameters = XAesGcmParams.create(variant, key.getParams().getSaltSize());
            byte[] keyBytes = key.getKeyValue().toByteArray();
            return XAesGcmKeyValue.create(parameters, new TaggedValue(SecretBytes.copyOf(keyBytes), (byte) 27), serialization.idRequirement);
         } catch (ProtoParseException e) {
            // A parse failure goes to the security fail helper instead of propagating as
            // ProtoParseException.
            AppLog.failSecurity("Parsing XAesGcmKey failed");
            return null;
         }
      } else {
         ErrorLog.failWrongType("Wrong type URL in call to XAesGcmProtoSerialization.parseKey");
         return null;
      }
   }

   /**
    * Builds scheduler settings from three job configs keyed by priority: DEFAULT with 30000 and
    * HIGHEST with 1000, both with the empty flag set, and VERY_LOW with 86400000. All three use
    * 86400000 as the second value.
    */
   @Override
   public Object get() {
      TaggedClock clock = new TaggedClock((byte) 17);
      HashMap configs = new HashMap();
      Set flags = Collections.EMPTY_SET;
      if (flags == null) {
         WarningLog.failNull("Null flags");
         return null;
      } else {
         Object config = new JobConfig(30000L, 86400000L, flags);
         configs.put(Priority.DEFAULT, config);
         if (flags == null) {
            WarningLog.failNull("Null flags");
            return null;
         } else {
            config = new JobConfig(1000L, 86400000L, flags);
            configs.put(Priority.HIGHEST, config);
            if (flags == null) {
               WarningLog.failNull("Null flags");
               return null;
            } else {
               // From here on, flags holds only DEVICE_IDLE in an unmodifiable set, so only
               // VERY_LOW carries the idle constraint.
               Constraint[] idleFlags = new Constraint[]{Constraint.DEVICE_IDLE};
               flags = Collections.unmodifiableSet(new HashSet(Arrays.asList(idleFlags)));
               if (flags == null) {
                  WarningLog.failNull("Null flags");
                  return null;
               } else {
                  config = new JobConfig(86400000L, 86400000L, flags);
                  configs.put(Priority.VERY_LOW, config);
                  // Passes only if Priority has no values beyond the three put above. Adding
                  // a value without a matching entry makes this return null.
                  if (configs.keySet().size() < Priority.values().length) {
                     ErrorLog.failState("Not all priorities have been configured");
                     return null;
                  } else {
                     new HashMap();
                     return new SchedulerSettings(clock, configs);
                  }
               }
            }
         }
      }
   }

   /**
    * A null or empty url returns a failure without using the context. Otherwise a VIEW intent for
    * the parsed URL is started, limited to packageName when one is given.
    */
   @Override
   public OpenResult openUrl(Context context, UrlRequest request) {
      String packageName = request.packageName;
      String url = request.url;
      if (TextUtils.isEmpty(url)) {
         return new OpenFailure("url is empty");
      } else {
         Intent intent = new Intent("android.intent.action.VIEW");
         intent.setData(Uri.parse(url));
         if (packageName != null && packageName.length() != 0) {
            intent = intent.setPackage(packageName);
         }

         // Starting an activity from a non-Activity context requires NEW_TASK. SINGLE_TOP reuses
         // an instance already on top instead of stacking a copy.
         if (!(context instanceof Activity)) {
            intent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
         }

         // Exceptions from startActivity, such as ActivityNotFoundException when nothing handles
         // the intent, are not caught here and reach the caller.
         context.startActivity(intent);
         return OpenSuccess.INSTANCE;
      }
   }

   /**
    * Maps an Integer ordinal to an ad unit format: 0 unspecified, 1 interstitial, 2 rewarded, 3
    * banner, 4 MREC, 5 native. Any other value, negatives included, gives UNRECOGNIZED. A null
    * argument throws when unboxed.
    */
   @Override
   public Object apply(Object value) {
      int ordinal = (Integer) value;
      AdUnitFormat format;
      if (ordinal != 0) {
         if (ordinal != 1) {
            if (ordinal != 2) {
               if (ordinal != 3) {
                  if (ordinal != 4) {
                     if (ordinal != 5) {
                        format = null;
                     } else {
                        format = AdUnitFormat.AD_FORMAT_NATIVE;
                     }
                  } else {
                     format = AdUnitFormat.AD_FORMAT_MREC;
                  }
               } else {
                  format = AdUnitFormat.AD_FORMAT_BANNER;
               }
            } else {
               format = AdUnitFormat.AD_FORMAT_REWARDED;
            }
         } else {
            format = AdUnitFormat.AD_FORMAT_INTERSTITIAL;
         }
      } else {
         format = AdUnitFormat.AD_FORMAT_UNSPECIFIED;
      }

      if (format == null) {
         format = AdUnitFormat.UNRECOGNIZED;
      }

      return format;
   }

   /**
    * Looks storeType up through an ordinal table and returns one of three named preference
    * holders. Table entry 4 yields null, and any other entry goes to the no-branch fail helper.
    */
   public static TaggedHolder createPrefs(Context context, int storeType) {
      if (storeType == 0) {
         throw null;
      } else {
         switch (PrefsTypeMappings.ordinals[EnumOrdinals.ordinalOf(storeType)]) {
            case 1:
               return new TaggedHolder(context, "supersonic_shared_preferen");
            case 2:
               return new TaggedHolder(context, "unityads-installinfo");
            case 3:
               return new TaggedHolder(context, "unity3d_shrd_pref");
            case 4:
               return null;
            default:
               AppLog.failNoBranch();
               return null;
         }
      }
   }

   /**
    * Decodes standard or URL-safe base64 into a byte string. It returns null on any character
    * outside both alphabets, which includes an '=' that is not trailing, and on a single leftover
    * symbol. Whitespace inside the text is skipped. For example, "TWE=" trims to limit 3, outSize
    * 2, and yields bytes 77 and 97.
    */
   public static WrappedByteString decodeBase64(String base64String) {
      byte[] alphabet = Base64Tables.alphabet;
      int limit;
      // Trailing padding and whitespace are ignored.
      for (limit = base64String.length(); limit > 0; limit--) {
         char last = base64String.charAt(limit - 1);
         if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
            break;
         }
      }

      // This is an upper bound at 6 bits per symbol. Skipped whitespace lowers the real count,
      // which is why the array is trimmed at the end.
      int outSize = (int) (limit * 6L / 8L);
      byte[] out = new byte[outSize];
      int outCount = 0;
      int inCount = 0;
      int word = 0;

      for (int pos = 0; pos < limit; pos++) {
         int c = base64String.charAt(pos);
         int bits;
         // A-Z map to 0-25, a-z to 26-51 (97-71=26) and digits to 52-61 (48+4). '+' and '-' both
         // give 62, and '/' and '_' both give 63.
         if (65 <= c && c < 91) {
            bits = c - 65;
         } else if (97 <= c && c < 123) {
            bits = c - 71;
         } else if (48 <= c && c < 58) {
            bits = c + 4;
         } else if (c == 43 || c == 45) {
            bits = 62;
         } else if (c == 47 || c == 95) {
            bits = 63;
         } else if (c == 10 || c == 13 || c == 32 || c == 9) {
            continue;
         } else {
            return null;
         }

         // Each symbol adds 6 bits. After every fourth symbol the low 24 bits hold three whole
         // bytes. Older bits shift out of the int, and the byte casts read only bits 0-23.
         word = word << 6 | bits;
         inCount++;
         if (inCount % 4 == 0) {
            out[outCount++] = (byte) (word >> 16);
            out[outCount++] = (byte) (word >> 8);
            out[outCount++] = (byte) word;
         }
      }

      int remainder = inCount % 4;
      // One leftover symbol carries 6 bits, too few for a byte, so the input is rejected.
      if (remainder == 1) {
         return null;
      }

      // Two leftovers hold 12 bits; shifting left 12 and right 16 takes the top 8 as one byte.
      // Three leftovers hold 18 bits and give two bytes, as with T, W and E (19, 22, 4) giving 77
      // and 97.
      if (remainder == 2) {
         out[outCount++] = (byte) (word << 12 >> 16);
      } else if (remainder == 3) {
         int shifted = word << 6;
         out[outCount++] = (byte) (shifted >> 16);
         out[outCount++] = (byte) (shifted >> 8);
      }

      if (outCount != outSize) {
         out = Arrays.copyOf(out, outCount);
      }

      return new WrappedByteString(out);
   }

   /**
    * Decodes pairs of digits high digit first, so "1f" gives 31. Odd-length input goes to the fail
    * helper, and null is returned if that helper returns.
    */
   public static WrappedByteString decodeHex(String hex) {
      if (hex.length() % 2 == 0) {
         int size = hex.length() / 2;
         byte[] result = new byte[size];

         for (int index = 0; index < size; index++) {
            int offset = index * 2;
            int high = HexDigits.decodeDigit(hex.charAt(offset)) << 4;
            result[index] = (byte) (HexDigits.decodeDigit(hex.charAt(offset + 1)) + high);
         }

         return new WrappedByteString(result);
      } else {
         ErrorLog.failUnexpected("Unexpected hex string: ".concat(hex));
         return null;
      }
   }

   /**
    * Keeps the source text in the result's utf8 field next to its UTF-8 bytes.
    */
   public static WrappedByteString fromUtf8String(String text) {
      byte[] bytes = text.getBytes(kotlin.text.Charsets.UTF_8);
      WrappedByteString result = new WrappedByteString(bytes);
      result.utf8 = text;
      return result;
   }

   /**
    * Does nothing when this class is in the disabled set. Otherwise it builds parameters from the
    * event and views, normalizes _valueToSum through the kind-0 instance, and submits the name and
    * bundle as a runnable to an executor. Any throwable goes to the exclusion handler.
    */
   public static final void logAppEvent(ActionEventData eventData, View rootView, View hostView) {
      if (!ExcludedClasses.disabled.contains(TypedHandler.class)) {
         try {
            String eventName = eventData.eventName;
            Bundle parameters = EventParameters.build(eventData, rootView, hostView);
            TAG_BYTE_0.normalizeValueToSum(parameters);
            com.facebook.y.c().execute(new TaggedRunnable(eventName, parameters, (byte) 12));
         } catch (Throwable e) {
            ExcludedClasses.handleThrowable(TypedHandler.class, e);
         }
      }

   }

   /**
    * Scans Keep-Alive elements for a "timeout" name, matched case-insensitively, and returns its
    * value times 1000, so timeout=5 gives 5000. Elements with a null or non-numeric value are
    * skipped. Returns -1 when no element qualifies.
    */
   public static long parseKeepAliveTimeout(HttpHeaders response) {
      HeaderElementIterator elements = new HeaderElementIterator(response.getAll("Keep-Alive"));

      while (elements.hasNext()) {
         // current holds the element under the cursor. It is filled on demand and cleared after
         // reading, so each element is read once.
         if (elements.current == null) {
            elements.advance();
         }

         HeaderElement element = (HeaderElement) elements.current;
         if (element == null) {
            WarningLog.failMissing("No more header elements available");
            return 0L;
         }

         elements.current = null;
         String name = element.name;
         String value = element.value;
         if (value != null && name.equalsIgnoreCase("timeout")) {
            long seconds;
            try {
               seconds = Long.parseLong(value);
            } catch (NumberFormatException e) {
               continue;
            }

            return seconds * 1000L;
         }
      }

      return -1L;
   }

   /**
    * Wraps indices 0 to length of the array after a bounds check, which the full array always
    * passes.
    */
   public static WrappedByteString wrapBytes(byte[] bytes) {
      WrappedByteString empty = WrappedByteString.EMPTY;
      int length = bytes.length;
      RangeChecks.checkOffsetAndCount(bytes.length, 0L, length);
      return new WrappedByteString(ArrayCopies.copyRange(bytes, 0, length));
   }

   /**
    * Replaces a present _valueToSum string with a locale-parsed double, and sets _is_fb_codeless
    * to "1" whether or not that key exists. Skipped when this instance is disabled; throwables go
    * to the exclusion handler.
    */
   public void normalizeValueToSum(Bundle parameters) {
      if (!ExcludedClasses.disabled.contains(this)) {
         try {
            String valueToSum = parameters.getString("_valueToSum");
            if (valueToSum != null) {
               double amount = 0.0;

               parsed: {
                  try {
                     // Example: in a US locale, "USD 1,234.50"
                     // matches "1,234.50" and parses to 1234.5.
                     Matcher matcher = Pattern.compile("[-+]*\\d+([.,]\\d+)*([.,]\\d+)?", Pattern.MULTILINE).matcher(valueToSum);
                     if (matcher.find()) {
                        String dollarValue = matcher.group(0);
                        Locale locale = null;

                        try {
                           // The device configuration's locale is tried first, so the same digits
                           // can parse differently on different devices.
                           locale = com.facebook.y.a().getResources().getConfiguration().locale;
                        } catch (Exception ignored) {
                           // Falls back to the default locale below.
                        }

                        if (locale == null) {
                           locale = Locale.getDefault();
                        }

                        amount = NumberFormat.getNumberInstance(locale).parse(dollarValue).doubleValue();
                        break parsed;
                     }
                  } catch (ParseException ignored) {
                     // Unparseable values count as zero.
                  }

                  // Reached when the pattern finds no number as well as after a parse error, and
                  // both store 0.0.
                  amount = 0.0;
               }

               parameters.putDouble("_valueToSum", amount);
            }

            parameters.putString("_is_fb_codeless", "1");
         } catch (Throwable e) {
            ExcludedClasses.handleThrowable(this, e);
         }
      }

   }

   /**
    * Logs the form error message under the UserMessagingPlatform tag and does nothing else.
    */
   @Override
   public void onConsentFormLoadFailure(FormError formError) {
      StringBuilder message = new StringBuilder("Failed to load and cache a form, error=");
      message.append(formError.getMessage());
      Log.e("UserMessagingPlatform", message.toString());
   }

   /**
    * Kind picks the flag: 3 a long, 4 a feature boolean, 5 a string, 6 a long narrowed to int, and
    * any other kind a boolean from the extra flags. Each branch calls its supplier's get before
    * reading the value.
    */
   @Override
   public Object readFlag() {
      switch (this.kind) {
         case 3: {
            List entries = FlagRegistry.flags;
            CoreFlagsSupplier.SUPPLIER.get();
            return (Long) CoreFlags.LONG_SETTING.value();
         }
         case 4: {
            List entries = FlagRegistry.flags;
            FeatureFlagsSupplier.instance.get();
            return (Boolean) FeatureFlags.enabledFlag.value();
         }
         case 5: {
            List entries = FlagRegistry.flags;
            CoreFlagsSupplier.SUPPLIER.get();
            return (String) CoreFlags.TEXT_SETTING.value();
         }
         case 6: {
            List entries = FlagRegistry.flags;
            CoreFlagsSupplier.SUPPLIER.get();
            // The cast to int keeps only the low 32 bits, so a value beyond int range wraps
            // around.
            return (int) ((Long) CoreFlags.COUNT_SETTING.value()).longValue();
         }
         default: {
            List entries = FlagRegistry.flags;
            ExtraFlagsSupplier.SUPPLIER.get();
            return (Boolean) ExtraFlags.ENABLED.value();
         }
      }
   }
}
