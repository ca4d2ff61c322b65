/*
 * Implements several single-method callback interfaces in one class whose kind byte, set at
 * construction, picks the branch in apply, createExtractorConstructor, invoke and provideExecutor;
 * kinds without a case take each switch's default. Extractor constructors are located by
 * reflection, so the optional decoder classes are needed only when their kind is used. The static
 * helpers build a message by appending values and always throw.
 */
package unnamed;

import android.view.View;

import com.facebook.applinks.b;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.vungle.ads.internal.embeddedbrowser.EmbeddedBrowserActivity;
import com.zenratra.sdk.deeplink.FBDeepLink;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class SwitchingDispatcher
  implements ValueFunction, ListenerEvent, LegacyListenerEvent, IterationDoneCallback, LegacyIterationDoneCallback, ComponentCreator, InsetsListener, b.CompletionHandler
{
  public final byte kind;

  public SwitchingDispatcher(byte kind)
  {
    this.kind = kind;
  }

  /**
   * Owner and index are not stored; only kind is kept.
   */
  public SwitchingDispatcher(Object owner, int index, byte kind)
  {
    this.kind = kind;
  }

  public static void throwIllegalState(Object value, String message)
  {
    // Values are appended with StringBuilder, so a null value appears as the text null.
    throw new IllegalStateException(new StringBuilder(message).append(value).toString());
  }

  public static void throwIllegalArgument(String message, Object first, Object second, Object third)
  {
    throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).toString());
  }

  public static void throwFormattedIllegalArgument(String format, Object[] args)
  {
    // A malformed format still surfaces as an IllegalArgumentException subtype, thrown by
    // String.format itself.
    throw new IllegalArgumentException(String.format(format, args));
  }

  public static void throwAssertion(String message, Object first, Object second, Object third)
  {
    // Throws AssertionError, an Error, so catch blocks for Exception do not intercept it.
    throw new AssertionError(new StringBuilder(message).append(first).append(second).append(third).toString());
  }

  @Override
  public final void acceptInput(Object listener, SparseBoolHolder flags)
  {
    PlaybackEventListener eventListener = (PlaybackEventListener)listener;
  }

  @Override
  public final void acceptOutput(Object listener, FlagSetHolder flags)
  {
    LegacyPlaybackEventListener eventListener = (LegacyPlaybackEventListener)listener;
  }

  @Override
  public final Object apply(Object input)
  {
    // Kind 0 reads a timestamp, kind 22 wraps a SourceItem, and all other kinds wrap a
    // LegacySourceItem; input of the wrong type fails the cast.
    switch (this.kind)
    {
    case 0:
    {
      long timeUs = ((TimestampedItem)input).timeUs;
      // an unset time maps to zero
      return timeUs == -9223372036854775807L ? 0L : timeUs;
    }
    case 22:
      return new SourceItemAdapter((SourceItem)input);
    default:
      return new LegacySourceItemAdapter((LegacySourceItem)input);
    }
  }

  public final Constructor createExtractorConstructor()
    throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
  {
    byte kind = this.kind;
    Class<Integer> intType = int.class;
    Constructor constructor = null;
    switch (kind)
    {
    case 8:
      // Kinds 8 and 9 first call the FLAC library's static isAvailable by reflection and return
      // the int-argument constructor only when it returns TRUE; otherwise null is returned, and
      // Boolean.TRUE.equals also treats a null result as unavailable.
      return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))
        ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(LegacyContainerExtractor.class).getConstructor(new Class[] { intType })
        : constructor;
    case 9:
      return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))
        ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(ContainerExtractor.class).getConstructor(new Class[] { intType })
        : constructor;
    // Kind 10 and the default return no-argument MIDI constructors from the two package families;
    // a missing class throws ClassNotFoundException to the caller.
    case 10:
      return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(LegacyContainerExtractor.class).getConstructor(new Class[0]);
    default:
      return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(ContainerExtractor.class).getConstructor(new Class[0]);
    }
  }

  /**
   * Kind 28 is the completion handler of Facebook's deferred app link fetch.
   */
  @Override
  public final void onDeferredAppLinkDataFetched(b appLinkData)
  {
    FBDeepLink.setAppLinkData(appLinkData);
  }

  @Override
  public final InsetsSnapshot applyInsets(View view, InsetsSnapshot insets)
  {
    return EmbeddedBrowserActivity.a(view, insets);
  }

  @Override
  public final void invoke(Object listener)
  {
    switch (this.kind)
    {
    case 2:
    {
      PlaybackEventListener eventListener = (PlaybackEventListener)listener;
      return;
    }
    case 3:
    {
      LegacyPlaybackEventListener eventListener = (LegacyPlaybackEventListener)listener;
      return;
    }
    case 4:
    {
      LegacyPlaybackEventListener eventListener = (LegacyPlaybackEventListener)listener;
      return;
    }
    case 7:
    {
      PlaybackEventListener eventListener = (PlaybackEventListener)listener;
      return;
    }
    // Kinds 24 and 25 report a player release timeout to the listener as an error; 26 and the
    // default report the first rendered frame.
    case 24:
    {
      PlayerListener playerListener = (PlayerListener)listener;
      ReleaseTimeoutException timeout = new ReleaseTimeoutException("Player release timed out.");
      playerListener.onPlayerError(new PlayerException(2, timeout, 1003));
      return;
    }
    case 25:
    {
      LegacyPlayerListener playerListener = (LegacyPlayerListener)listener;
      ReleaseTimeoutException timeout = new ReleaseTimeoutException("Player release timed out.");
      playerListener.onPlayerError(new LegacyPlayerException(2, timeout, 1003));
      return;
    }
    case 26:
      ((LegacyPlayerListener)listener).onRenderedFirstFrame();
      return;
    default:
      ((PlayerListener)listener).onRenderedFirstFrame();
      return;
    }
  }

  @Override
  public final Object provideExecutor(DependencyContainer container)
  {
    switch (this.kind)
    {
    case 12:
    {
      // Kind 12 pairs the container's set of RegisteredConsumer with one shared VisibilityHolder,
      // created lazily under the class lock and rechecked inside it so concurrent callers build at
      // most one.
      Set consumers = container.setOf(QualifiedType.unqualified(RegisteredConsumer.class));
      VisibilityHolder holder = VisibilityHolder.instance;
      if (holder == null)
      {
        synchronized (VisibilityHolder.class)
        {
          holder = VisibilityHolder.instance;
          if (holder == null)
          {
            holder = new VisibilityHolder((byte)0);
            VisibilityHolder.instance = holder;
          }
        }
      }
      return new ConsumerAggregator(consumers, holder);
    }
    case 18:
      // Kinds 18, 19 and 20 return the registrar's lazily supplied scheduled executors; every
      // other kind returns MainThreadExecutor.INSTANCE.
      return (ScheduledExecutorService)ExecutorsRegistrar.a.get();
    case 19:
      return (ScheduledExecutorService)ExecutorsRegistrar.c.get();
    case 20:
      return (ScheduledExecutorService)ExecutorsRegistrar.b.get();
    default:
    {
      LazyProvider lazy = ExecutorsRegistrar.a;
      return MainThreadExecutor.INSTANCE;
    }
    }
  }
}
