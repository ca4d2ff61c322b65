/*
 * Groups many small callbacks behind one class whose kind byte, set at construction, decides what
 * createPrimitive, getDefaultValue and releaseResource do; unmatched kinds take each switch's
 * default branch. Static helpers resolve the local principal of an HTTP exchange from
 * authentication state or the TLS session, and classify text views as sensitive input. The
 * sensitivity checks share ExcludedClasses.excluded: an excluded class or handler skips a check,
 * and any throwable goes to ExcludedClasses.handleThrowable and counts as a negative result. Other
 * methods forward ad callbacks to the main thread and parse AES-GCM key parameters.
 */
package unnamed;

import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.components.ComponentRegistrar;
import com.ironsource.mediationsdk.logger.IronSourceError;

import java.lang.reflect.Constructor;
import java.security.GeneralSecurityException;
import java.security.Principal;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import javax.net.ssl.SSLSession;

public final class MultiTypeHandler
  implements AnrListener, ResourceReleaser, InterstitialCallbacks, ConstructorSource, HandleSupplier, ExtractorSetFactory, FlagValueSupplier, ReleaseCallback, PrimitiveFactoryFn, ParamsSerializeFn, ParamsParseFn
{
  public static MultiTypeHandler shared;
  /**
   * Shared instances, one per kind value; the kind byte alone selects branches, so two handlers of
   * the same kind behave identically.
   */
  public static final MultiTypeHandler TYPE_0 = new MultiTypeHandler((byte)0);
  public static final MultiTypeHandler TYPE_1 = new MultiTypeHandler((byte)1);
  public static final MultiTypeHandler TYPE_2 = new MultiTypeHandler((byte)2);
  public static final MultiTypeHandler TYPE_3 = new MultiTypeHandler((byte)3);
  public static final MultiTypeHandler TYPE_4 = new MultiTypeHandler((byte)4);
  public static final MultiTypeHandler TYPE_5 = new MultiTypeHandler((byte)5);
  public static final MultiTypeHandler TYPE_6 = new MultiTypeHandler((byte)6);
  public static final MultiTypeHandler TYPE_7 = new MultiTypeHandler((byte)7);
  public static final MultiTypeHandler TYPE_8 = new MultiTypeHandler((byte)8);
  public static final MultiTypeHandler TYPE_9 = new MultiTypeHandler((byte)9);
  public static final MultiTypeHandler TYPE_20 = new MultiTypeHandler((byte)20);
  public static final MultiTypeHandler TYPE_22 = new MultiTypeHandler((byte)22);
  public static final MultiTypeHandler TYPE_23 = new MultiTypeHandler((byte)23);
  public static final MultiTypeHandler TYPE_24 = new MultiTypeHandler((byte)24);
  public static final MultiTypeHandler TYPE_26 = new MultiTypeHandler((byte)26);
  public static final MultiTypeHandler TYPE_27 = new MultiTypeHandler((byte)27);
  public static final MultiTypeHandler TYPE_28 = new MultiTypeHandler((byte)28);
  public static final MultiTypeHandler TYPE_29 = new MultiTypeHandler((byte)29);
  public final byte kind;

  public MultiTypeHandler(byte kind)
  {
    this.kind = kind;
  }

  /**
   * Ignores the source and sets kind to 19, which matches no case in the switches, so every
   * kind-sensitive method takes its default branch.
   */
  public MultiTypeHandler(ConfigSource source)
  {
    this.kind = 19;
  }

  /**
   * Returns the principal from a connection-bound, complete target auth scheme with credentials,
   * else the same from the proxy scope, else the local principal of the open managed connection's
   * TLS session, else null.
   */
  public static Principal resolveLocalPrincipal(RequestContext requestContext)
  {
    ClientContext context = ClientContexts.adapt(requestContext);
    AuthExchangeState targetState = (AuthExchangeState)context.getAttribute(AuthExchangeState.class, "http.auth.target-scope");
    UserPrincipal principal = null;
    // Without a target-scope state the proxy scope is not consulted; the method goes straight to
    // the connection check.
    if (targetState != null)
    {
      AuthSchemeHandler targetScheme = targetState.scheme;
      AuthCredentials targetCredentials;
      UserPrincipal targetPrincipal;
      if ((targetScheme != null) && (targetScheme.isConnectionBound()) && (targetScheme.isComplete()) && ((targetCredentials = targetState.credentials) != null))
        targetPrincipal = targetCredentials.principal;
      else
        targetPrincipal = null;
      if (targetPrincipal == null)
      {
        // fall back to the proxy authentication state
        AuthExchangeState proxyState = (AuthExchangeState)context.getAttribute(AuthExchangeState.class, "http.auth.proxy-scope");
        AuthSchemeHandler proxyScheme = proxyState.scheme;
        if ((proxyScheme != null) && (proxyScheme.isConnectionBound()) && (proxyScheme.isComplete()))
        {
          AuthCredentials proxyCredentials = proxyState.credentials;
          if (proxyCredentials != null)
            principal = proxyCredentials.principal;
        }
      }
      else
      {
        principal = targetPrincipal;
      }
    }
    if (principal == null)
    {
      ClientConnection connection = (ClientConnection)context.getAttribute(ClientConnection.class, "http.connection");
      // Only an open ManagedConnection can supply a TLS session; any other connection leaves the
      // result null.
      if ((connection.isOpen()) && ((connection instanceof ManagedConnection)))
      {
        SSLSession session = ((ManagedConnection)connection).getSslSession();
        if (session != null)
          return session.getLocalPrincipal();
      }
    }
    return principal;
  }

  // Treats password, card number, certain input types and e-mail fields as sensitive.
  public static final boolean isSensitiveTextView(View view)
  {
    // TYPE_0 serves as the exclusion key and error owner for every probe below, while the class
    // itself gates the whole check.
    MultiTypeHandler handler = MultiTypeHandler.TYPE_0;
    Set excluded = ExcludedClasses.excluded;
    boolean contains = excluded.contains(MultiTypeHandler.class);
    boolean sensitive = false;
    if (!contains)
    {
      try
      {
        if (view instanceof TextView)
        {
          TextView textView = (TextView)view;
          boolean isPassword;
          // Each probe checks the exclusion set and catches on its own, so one failing query is
          // reported and counted as not matching without stopping the later probes.
          if (!excluded.contains(handler))
          {
            try
            {
              // Input types are compared for exact equality with a single constant, not as a mask
              // test.
              isPassword = textView.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD ? true
                      : textView.getTransformationMethod() instanceof PasswordTransformationMethod;
            }
            catch (Throwable e)
            {
              ExcludedClasses.handleThrowable(handler, e);
              isPassword = false;
            }
          }
          else
          {
            isPassword = false;
          }
          // Breaking out of this block falls through to sensitive = true; a person-name,
          // postal-address or phone input type takes that route.
          checks:
          {
            // A password or valid card number skips the remaining probes and marks the view
            // sensitive.
            if (!isPassword && !handler.isValidCardNumber(textView))
            {
              if (!ExcludedClasses.excluded.contains(handler))
              {
                try
                {
                  if (textView.getInputType() == InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
                    break checks;
                }
                catch (Throwable e)
                {
                  ExcludedClasses.handleThrowable(handler, e);
                }
              }
              if (!ExcludedClasses.excluded.contains(handler))
              {
                try
                {
                  if (textView.getInputType() == InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS)
                    break checks;
                }
                catch (Throwable e)
                {
                  ExcludedClasses.handleThrowable(handler, e);
                }
              }
              if (!ExcludedClasses.excluded.contains(handler))
              {
                try
                {
                  if (textView.getInputType() == InputType.TYPE_CLASS_PHONE)
                    break checks;
                }
                catch (Throwable e)
                {
                  ExcludedClasses.handleThrowable(handler, e);
                }
              }
              boolean isEmail;
              if (!ExcludedClasses.excluded.contains(handler))
              {
                try
                {
                  if (textView.getInputType() == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                  {
                    isEmail = true;
                  }
                  else
                  {
                    // Without an e-mail input type, the field's current text is matched against
                    // the platform e-mail pattern; empty or null text is not an e-mail.
                    String text = ViewTextReader.readText(textView);
                    if (text != null && text.length() != 0)
                      isEmail = Patterns.EMAIL_ADDRESS.matcher(text).matches();
                    else
                      isEmail = false;
                  }
                }
                catch (Throwable e)
                {
                  ExcludedClasses.handleThrowable(handler, e);
                  isEmail = false;
                }
              }
              else
              {
                isEmail = false;
              }
              // Reaching here means no probe matched, so the still-false result is returned.
              if (!isEmail)
                return sensitive;
            }
          }
          sensitive = true;
        }
      }
      catch (Throwable e)
      {
        // A throw outside the per-probe handlers is reported against the class itself and yields
        // false.
        ExcludedClasses.handleThrowable(MultiTypeHandler.class, e);
        return false;
      }
    }
    return sensitive;
  }

  @Override
  public void onRecovered()
  {
  }

  @Override
  public void onGiveUp()
  {
    // Throws instead of returning, so whoever invokes onGiveUp receives this exception.
    throw new RuntimeException("ANRHandler has given up");
  }

  @Override
  public Object createDefaultHandle()
  {
    // Requires RuntimeContexts.current to be set; the null check runs before the handle is built.
    RuntimeContext context = RuntimeContexts.current;
    CoroutineUtils.checkNotNull(context);
    return new ContextHandle(context);
  }

  @Override
  public Object createPrimitive(CoroutineUtils key)
    throws GeneralSecurityException
  {
    // Kind 26 expects a PrimaryKey and every other kind a FallbackKey; a key of the other type
    // fails the cast with ClassCastException.
    switch (this.kind)
    {
    case 26:
      return PrimaryPrimitiveFactory.create((PrimaryKey)key);
    default:
      return FallbackPrimitiveFactory.create((FallbackKey)key);
    }
  }

  @Override
  public StreamExtractor[] createExtractors()
  {
    return new StreamExtractor[] { new DefaultStreamExtractor(), new AuxStreamExtractor() };
  }

  @Override
  public KeyParameters parseParameters(SerializedParameters serialization)
    throws GeneralSecurityException
  {
    // Only the AES-GCM key type URL is accepted; any other URL goes to ErrorLog.fail, and null is
    // returned if that call returns.
    String typeUrl = (String)serialization.typeUrl;
    if (typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey"))
    {
      AesGcmParamsProto params;
      try
      {
        ProtoBytes value = (ProtoBytes)serialization.value;
        // Parsed with the empty extension registry; a parse failure is rethrown as
        // GeneralSecurityException with the cause attached.
        params = AesGcmParamsProto.parseFrom(value, ProtoExtensions.EMPTY_REGISTRY);
      }
      catch (ProtoParseException e)
      {
        throw new GeneralSecurityException("Parsing AesGcmParameters failed: ", e);
      }
      // The key size comes from the proto, while IV and tag sizes take the builder's defaults and
      // the variant is derived from the output prefix.
      if (params.getVersion() == 0)
      {
        ParamsBuilder builder = new ParamsBuilder((byte)5);
        builder.setKeySize(params.getKeySize());
        builder.useDefaultIvSize();
        builder.useDefaultTagSize();
        builder.variant = AesGcmProtoSerializer.toVariant((OutputPrefix)serialization.outputPrefix);
        return builder.build();
      }
      // Other versions are reported through AppLog.raise; null follows only if that call returns.
      AppLog.raise("Only version 0 parameters are accepted");
      return null;
    }
    ErrorLog.fail("Wrong type URL in call to AesGcmProtoSerialization.parseParameters: ".concat(String.valueOf(typeUrl)));
    return null;
  }

  @Override
  public Constructor getMidiExtractorConstructor()
    throws ClassNotFoundException, NoSuchMethodException
  {
    // Loads the MIDI extractor by name at run time; ClassNotFoundException propagates when the
    // class is absent, and a class that is not a StreamExtractor fails asSubclass with
    // ClassCastException.
    return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(StreamExtractor.class).getConstructor(new Class[0]);
  }

  @Override
  public Object getDefaultValue()
  {
    // Kinds 3 and 4 yield Long durations, 5 and 6 Boolean flags, and every other kind the
    // OptionFlags value; each branch calls its loader's get() before reading.
    switch (this.kind)
    {
    case 3:
    {
      DurationFlagsLoader.loader.get();
      return (Long)DurationFlags.primaryDuration.read();
    }
    case 4:
    {
      DurationFlagsLoader.loader.get();
      return (Long)DurationFlags.secondaryDuration.read();
    }
    case 5:
    {
      ToggleFlagsLoader.loader.get();
      return (Boolean)ToggleFlags.value.read();
    }
    case 6:
    {
      SwitchFlagsLoader.loader.get();
      return (Boolean)SwitchFlags.value.read();
    }
    default:
    {
      OptionFlagsLoader.loader.get();
      return (Boolean)OptionFlags.value.read();
    }
    }
  }

  @Override
  public SerializedParameters getKeyValue(KeyParameters parameters)
  {
    // Works only for LegacyProtoParameters; any other parameters type fails the cast.
    return ((LegacyProtoParameters)parameters).serialization;
  }

  @Override
  public void onAdDisplayFailed(IronSourceError error, AdInfo adDetails)
  {
    // The error must be non-null, since its code and message are read to build the AdError.
    ErrorLevel.CALLBACK.log("LevelPlayInterstitialAdListener.onAdDisplayFailed() adInfo: " + adDetails + " error: " + error);
    InterstitialListenerWrapper wrapper = InterstitialListenerWrapper.getInstance();
    AdError adError = new AdError(error.getErrorCode(), error.getErrorMessage());
    AdInfoHolder adInfo = new AdInfoHolder(new AdInfoConverter(adDetails));
    // Posted to the main thread with zero delay only while the wrapper has a listener; with none,
    // nothing is delivered.
    if (wrapper.listener != null)
    {
      MainThread.postDelayed(0L, new BatchRunnable(wrapper, adError, adInfo, (byte)19));
    }
  }

  @Override
  public void onAdLoaded(IronSourceError error)
  {
    ErrorLevel.CALLBACK.log("LevelPlayInterstitialAdListener.onAdLoaded() error: " + error);
    InterstitialListenerWrapper wrapper = InterstitialListenerWrapper.getInstance();
    AdError adError = new AdError(error.getErrorCode(), error.getErrorMessage());
    // Same pattern as onAdDisplayFailed, but the posted task carries false and no ad info.
    if (wrapper.listener != null)
      MainThread.postDelayed(0L, new ConsumeRetryTask(wrapper, false, adError, (byte)20));
  }

  @Override
  public void releaseResource(Object resource)
  {
    // Kind 21 expects a JsSession, kind 23 a SessionClient, and every other kind a ResourceHandle;
    // a mismatched resource fails the cast.
    switch (this.kind)
    {
    case 21:
    {
      JsSession session = (JsSession)resource;
      JsLog.log("Ending javascript session.");
      JsSessionImpl sessionImpl = (JsSessionImpl)session;
      HashSet handlers = sessionImpl.handlers;
      for (AbstractMap.SimpleEntry entry : (HashSet<AbstractMap.SimpleEntry>)handlers)
      {
        JsLog.log("Unregistering eventhandler: ".concat(String.valueOf(((JsEventHandler)entry.getValue()).toString())));
        // Each handler is removed from the bridge under its entry's string key.
        sessionImpl.bridge.removeHandler((String)entry.getKey(), (JsEventHandler)entry.getValue());
      }
      // Clearing the set after unregistering means a second release of the same session removes
      // nothing more.
      handlers.clear();
      return;
    }
    case 23:
      ((SessionClient)resource).release();
      return;
    default:
      ((ResourceHandle)resource).release();
      return;
    }
  }

  /**
   * Returns a new list in the registrar's order; named components are rebuilt with a
   * NamedComponentFactory wrapping the original while other fields carry over, and unnamed ones
   * are added as they are.
   */
  public List wrapComponents(ComponentRegistrar registrar)
  {
    ArrayList components = new ArrayList<>();
    for (RegistrarComponent component : (List<RegistrarComponent>)registrar.getComponents())
    {
      String name = component.name;
      if (name != null)
      {
        NamedComponentFactory factory = new NamedComponentFactory(name, component, (byte)1);
        component = new RegistrarComponent(name, component.interfaces, component.dependencies, component.scope, component.eager ? 1 : 0, factory, component.events);
      }
      components.add(component);
    }
    return components;
  }

  // Luhn checksum over the field's text with whitespace removed.
  public boolean isValidCardNumber(TextView view)
  {
    // A handler in the exclusion set never reports a card number.
    if (!ExcludedClasses.excluded.contains(this))
    {
      try
      {
        // A null text makes the matcher throw, which the catch turns into false.
        String text = ViewTextReader.readText(view);
        Pattern whitespace = Pattern.compile("\\s");
        String digits = whitespace.matcher(text).replaceAll("");
        int length = digits.length();
        // Only 12 to 19 characters after stripping whitespace are checked; other lengths return
        // false.
        if ((length >= 12) && (length <= 19))
        {
          int index = length - 1;
          int sum;
          if (index >= 0)
          {
            // Scans from the rightmost digit, doubling every second one; a doubled value above 9
            // becomes digit % 10 + 1, so 7 gives 14 and then 5. For 4111 1111 1111 1111 the
            // doubled 4 gives 8, seven doubled 1s give 14 and eight plain 1s give 8, and the sum
            // of 30 passes.
            int doubleDigit = 0;
            sum = 0;
            while (true)
            {
              int nextIndex = index - 1;
              char ch = digits.charAt(index);
              // Any non-digit character, such as a dash, rejects the whole field at once.
              if (!Character.isDigit(ch))
                return false;
              int digit = Character.digit((int)ch, 10);
              if (digit < 0)
                throw new IllegalArgumentException("Char " + ch + " is not a decimal digit");
              if (doubleDigit != 0)
              {
                digit *= 2;
                if (digit > 9)
                  digit = digit % 10 + 1;
              }
              sum += digit;
              doubleDigit ^= 1;
              if (nextIndex < 0)
                break;
              index = nextIndex;
            }
          }
          else
          {
            sum = 0;
          }
          if (sum % 10 == 0)
            return true;
        }
      }
      catch (Throwable e)
      {
        // Failures are reported against this handler and count as not a card number.
        ExcludedClasses.handleThrowable(this, e);
        return false;
      }
    }
    return false;
  }
}
