/*
 * Covers assorted UI and supplier pieces under Robolectric. These include lazily computed values
 * that read manifest metadata, string resources, assets and datastore paths through
 * AppContextHolder, and overlay colours taken from the theme. Also covered are font callbacks for
 * a Chip and its text helper, empty window insets, action-provider visibility, forwarded
 * navigation events, the asset-pack update receiver and the lifecycle switch map. Tests change
 * AppContextHolder.context and the delivered flags map in ClientSingletons, so tearDown restores
 * the context and clears the flags. Metadata is injected by editing the package info held by the
 * shadow package manager.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AnalyticsTrackerTest.logs;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Looper;
import android.view.ActionProvider;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.Chip;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class UiAndSupplierPiecesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * A started activity supplies a themed context for the overlay, chip and action-provider
     * tests.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Context previousContext = AppContextHolder.context;

    @After
    public void tearDown() {
        AppContextHolder.context = previousContext;
        ClientSingletons.instance.flags.delivered.clear();
    }

    private void setMetaData(Bundle metaData) {
        // This writes straight into the shadow's mutable package info. Later edits to the same
        // Bundle are therefore visible to anything that reads metadata afterwards.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = metaData;
    }

    /** The app with a google_app_id string resource that resolves to app_name. */
    private Context appWithGoogleAppId() {
        Resources real = app.getResources();
        Resources withId = new Resources(real.getAssets(), real.getDisplayMetrics(), real.getConfiguration()) {
            // Only the google_app_id string lookup in the app's own package is redirected, to
            // app_name. Every other lookup returns 0, which Android treats as not found.
            @Override public int getIdentifier(String name, String type, String pkg) {
                return name.equals("google_app_id") && type.equals("string") && pkg.equals(app.getPackageName())
                        ? com.onehit.babymansion.puzzle.R.string.app_name : 0;
            }
        };
        // Wrapping the app keeps everything else from the real application while swapping in the
        // patched resources.
        return new ContextWrapper(app) {
            @Override public Resources getResources() { return withId; }
        };
    }

    @Test
    public void lazyValuesAreReadOnceFromTheApp() {
        Bundle metaData = new Bundle();
        metaData.putInt("ExchangeTestMode", 3);
        setMetaData(metaData);
        AppContextHolder.context = appWithGoogleAppId();
        TestModeSource testMode = new TestModeSource(new FetchOptions());
        GoogleAppIdSource appId = new GoogleAppIdSource(new FetchOptions());
        LazyScopeHolder holder = new LazyScopeHolder(new FetchOptions(), new ScopeContext(Dispatchers.getIO()));
        // getOrCreateScope creates the store on its first call, and the later assertSame shows
        // that further calls return it.
        ScopedStore store = holder.getOrCreateScope();

        // Metadata value 3 and the redirected resource, which reads "Puzzle", are the values
        // computed on first access.
        assertEquals(3, testMode.lazyValue.getValue());
        assertEquals("Puzzle", appId.lazyValue.getValue());
        assertSame(EmptyConfig.INSTANCE, new BootConfigSource(new FetchOptions()).lazyValue.getValue()); // no boot.config asset
        File file = (File) store.file.getValue();
        assertEquals(new File(app.getFilesDir(), "datastore/universal_request.pb"), file);

        // Changing the metadata to 4 and dropping the context has no effect afterwards: each lazy
        // value keeps what it computed first, and the store keeps its file.
        metaData.putInt("ExchangeTestMode", 4);
        AppContextHolder.context = null;
        assertEquals(3, testMode.lazyValue.getValue());
        assertEquals("Puzzle", appId.lazyValue.getValue());
        assertSame(store, holder.getOrCreateScope());
        assertSame(file, store.file.getValue());
    }

    @Test
    public void lazyValuesFallBackWithoutTheirInputs() {
        setMetaData(new Bundle());
        AppContextHolder.context = app;
        // With empty metadata the test mode is null. With a plain app context, google_app_id is
        // not found, so the app id is null too.
        assertNull(new TestModeSource(new FetchOptions()).lazyValue.getValue());
        assertNull(new GoogleAppIdSource(new FetchOptions()).lazyValue.getValue());
        setMetaData(null);
        // Metadata missing entirely also yields a null test mode rather than an exception.
        assertNull(new TestModeSource(new FetchOptions()).lazyValue.getValue());

        AppContextHolder.context = null;
        // Without a context every source falls back: null values, EmptyConfig and a null datastore
        // file. Only the datastore logs an error.
        assertNull(new TestModeSource(new FetchOptions()).lazyValue.getValue());
        assertNull(new GoogleAppIdSource(new FetchOptions()).lazyValue.getValue());
        assertSame(EmptyConfig.INSTANCE, new BootConfigSource(new FetchOptions()).lazyValue.getValue());
        ScopedStore store = new LazyScopeHolder(new FetchOptions(), new ScopeContext(Dispatchers.getIO())).getOrCreateScope();
        assertNull(store.file.getValue());
        assertEquals(List.of("UniversalRequestDataStore: ApplicationContext not initialized"), logs("ErrorLog"));
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void elevationOverlayTakesItsColoursFromTheTheme() {
        ElevationOverlayParams unset = new ElevationOverlayParams(activity);
        // Under the default theme the overlay is disabled and all three colours are 0.
        assertFalse(unset.enabled);
        assertEquals(List.of(0, 0, 0), List.of(unset.overlayColor, unset.accentColor, unset.surfaceColor));

        activity.getTheme().applyStyle(com.onehit.babymansion.puzzle.R.style.ElevationOverlayTheme, true);
        TypedArray platform = activity.obtainStyledAttributes(new int[] {android.R.attr.colorForeground, android.R.attr.colorAccent, android.R.attr.colorBackground});
        // The expected colours come from the platform foreground, accent and background attributes
        // under the applied style. The default 1 would show up if any of them were missing.
        List<Integer> expected = List.of(platform.getColor(0, 1), platform.getColor(1, 1), platform.getColor(2, 1));
        platform.recycle();
        ElevationOverlayParams params = new ElevationOverlayParams(activity);
        assertTrue(params.enabled);
        assertEquals(expected, List.of(params.overlayColor, params.accentColor, params.surfaceColor));
        // The xhdpi qualifier gives a density of 2.
        assertEquals(2f, params.density, 0f);
    }

    @Test
    public void loadedFontRelaysOutTheChipOrMarksTheTextWidthStale() {
        Chip chip = new Chip(activity);
        chip.setLayoutParams(new ViewGroup.LayoutParams(100, 40));
        chip.setText("old");
        chip.chipDrawable = new ChipBackgroundDrawable();
        chip.chipDrawable.text = "drawn";
        // The chip gets its own drawable, whose text differs from the view text, so the test can
        // tell which text ends up shown. Laying it out clears any pending layout request.
        chip.layout(0, 0, 10, 10);
        // Mode 0 targets a Chip, and a failed font does not request a layout.
        new FontCallbackHandler(chip, (byte) 0).onFontFailed(1);
        assertFalse(chip.isLayoutRequested());
        // A loaded font with shouldDrawText off keeps the view text and requests a new layout.
        new FontCallbackHandler(chip, (byte) 0).onFontLoaded(null, false);
        assertTrue(chip.getText().toString().equals("old") && chip.isLayoutRequested());
        chip.chipDrawable.shouldDrawText = true;
        // With shouldDrawText on, the drawable's text is copied into the chip.
        new FontCallbackHandler(chip, (byte) 0).onFontLoaded(null, false);
        assertEquals("drawn", chip.getText().toString());

        View host = new View(activity);
        host.layout(0, 0, 10, 10);
        ChipBackgroundDrawable drawable = new ChipBackgroundDrawable();
        drawable.setCallback(host);
        TextMeasureHelper helper = new TextMeasureHelper(drawable);
        // Mode 1 targets a TextMeasureHelper whose drawable has host as its callback, so a
        // relayout request reaches the host view.
        FontCallbackHandler handler = new FontCallbackHandler(helper, (byte) 1);
        helper.textWidthDirty = false;
        // Loading with true leaves the width clean and requests no layout. Loading with false,
        // below, marks the width dirty and relays out the host.
        handler.onFontLoaded(null, true);
        assertFalse(helper.textWidthDirty || host.isLayoutRequested());
        handler.onFontLoaded(null, false);
        assertTrue(helper.textWidthDirty && host.isLayoutRequested());
        // Laying out again clears the host's layout request, so the failure case starts from a
        // clean state.
        host.layout(0, 0, 10, 10);
        helper.textWidthDirty = false;
        handler.onFontFailed(1);
        assertTrue(helper.textWidthDirty && host.isLayoutRequested());
        // With the delegate reference cleared, a failure still marks the width dirty; there is
        // simply no host left to relayout.
        helper.delegateReference.clear();
        helper.textWidthDirty = false;
        handler.onFontFailed(1);
        assertTrue(helper.textWidthDirty);
    }

    @Test
    public void insetsWithNothingSetReportNoneAndFollowOverriddenSystemInsets() {
        // CONSUMED holds a value equal in content and hash to a fresh InsetsSnapshot's holder, and
        // it reports NONE for safe insets and for IME type 1.
        WindowInsetsHolder consumed = WindowInsetsHolder.CONSUMED.holder;
        assertEquals(InsetsValue.NONE, consumed.getSafeInsets());
        assertEquals(new InsetsSnapshot().holder, consumed);
        assertEquals(new InsetsSnapshot().holder.hashCode(), consumed.hashCode());
        assertEquals(InsetsValue.NONE, consumed.getImeInsets(1));
        // Asking for maximum IME insets with bit 8 set throws with this message, whereas type 1
        // alone returns NONE.
        assertEquals("Unable to query the maximum insets for IME",
                assertThrows(IllegalArgumentException.class, () -> consumed.getImeInsets(8 | 1)).getMessage());

        InsetsValue bar = new InsetsValue(0, 24, 0, 48);
        // Overriding only getSystemInsets makes the safe, system-window and mandatory insets all
        // follow it.
        WindowInsetsHolder withBars = new WindowInsetsHolder(new InsetsSnapshot()) {
            @Override public InsetsValue getSystemInsets() { return bar; }
        };
        assertEquals(List.of(bar, bar, bar), List.of(withBars.getSafeInsets(), withBars.getSystemWindowInsets(), withBars.getMandatoryInsets()));
        assertNotEquals(consumed, withBars);
    }

    @Test
    public void actionProviderVisibilityChangeMarksTheMenuStale() {
        ActionProvider provider = new ActionProvider(activity) {
            @Override public View onCreateActionView() { return null; }
            // The platform's refreshVisibility notifies the visibility listener only when
            // overridesItemVisibility returns true.
            @Override public boolean overridesItemVisibility() { return true; }
        };
        ActionProviderVisibilityHandler handler = new ActionProviderVisibilityHandler(new ActionMenuHost(), provider);
        provider.setVisibilityListener(handler);
        provider.refreshVisibility(); // no menu view yet: nothing to mark
        MenuBuilder menu = new MenuBuilder();
        // Once a holder with a menu view is attached, a refresh sets visibleItemsStale on that
        // view's menu.
        handler.visibilityHolder = new VisibilityHolder((byte) 2);
        handler.visibilityHolder.menuView = new MenuView(menu);
        provider.refreshVisibility();
        assertTrue(menu.visibleItemsStale);
    }

    @Test
    public void navigationEventsReachTheListenerOffThreadWhileTheFlagIsOn() throws Exception {
        NavigationHost host = new NavigationHost();
        NavigationEventForwarder forwarder = new NavigationEventForwarder(host);
        // With no listener set yet, the event is dropped without error.
        forwarder.onNavigationEvent(1, null);
        BlockingQueue<String> events = new LinkedBlockingQueue<>();
        host.listener = event -> events.add(event + " " + Thread.currentThread().getName());
        // A delivered flag value of false turns forwarding off, so event 2 is not delivered.
        ClientSingletons.instance.flags.delivered.put(AdFlags.navigationForwarding.key, false);
        forwarder.onNavigationEvent(2, new Bundle());
        ClientSingletons.instance.flags.delivered.clear();
        // Clearing the flags restores the default. Event 3 then reaches the listener on a thread
        // whose name starts with "background-".
        forwarder.onNavigationEvent(3, new Bundle());
        String delivered = events.poll(5, TimeUnit.SECONDS);
        assertTrue(delivered, delivered.startsWith("3 background-"));
        // Waiting a further 300 ms shows that event 2 was not delivered late.
        assertNull(events.poll(300, TimeUnit.MILLISECONDS));
    }

    @Test
    public void enablingPackUpdatesRegistersTheReceiverAndHandsItTheLastUpdate() {
        List<Integer> calls = new ArrayList<>();
        String action = "com.google.android.play.core.assetpacks.receiver.ACTION_SESSION_UPDATE";
        // The sticky broadcast sent before registration is what the receiver gets as the last
        // update.
        app.sendStickyBroadcast(new Intent(action).putExtra("session", 1));
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override public void onReceive(Context context, Intent intent) { calls.add(intent.getIntExtra("session", 0)); }
        };
        PackLoader loader = new PackLoader(app, new IntentFilter(action), receiver);
        List<Runnable> queued = new ArrayList<>();
        // The executor only collects runnables, so the sticky intent is delivered only when the
        // test runs them.
        AssetPackManager manager = new AssetPackManager(new PackScanner(null, null), null, loader, new ExecutorHolder((Executor) queued::add));
        manager.setEnabled(true);
        // Enabling twice still registers one receiver and queues one delivery.
        manager.setEnabled(true);
        assertEquals(1, shadowOf(app).getRegisteredReceivers().size());
        assertEquals(1, queued.size());
        queued.get(0).run();
        assertEquals(List.of(1), calls);
        // After disabling, the receiver is unregistered. A new broadcast then goes undelivered,
        // even once the main looper has idled.
        manager.setEnabled(false);
        app.sendBroadcast(new Intent(action).putExtra("session", 2));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(1), calls);
        assertTrue(shadowOf(app).getRegisteredReceivers().isEmpty());
    }

    @Test
    public void lifecycleSwitchMapGivesStopAndStartTheirCases() {
        // The table maps ON_STOP to case 1 and ON_START to case 2, and it has one slot per
        // LifecycleEvent constant, indexed by ordinal.
        int[] table = LifecycleSwitchMaps.$SwitchMap$unnamed$LifecycleEvent;
        assertEquals(1, table[LifecycleEvent.ON_STOP.ordinal()]);
        assertEquals(2, table[LifecycleEvent.ON_START.ordinal()]);
        assertEquals(LifecycleEvent.values().length, table.length);
    }
}
