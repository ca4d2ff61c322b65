/*
 * Handles calls on dynamic proxies, with behaviour chosen by type. Type 0 tracks the billing
 * connection in IapBillingState, type 1 only checks its arguments for null, and any other value
 * stores an onAdidRead string in DeviceInfo.adid. Every path returns null, so the proxied methods
 * are expected to return void or a reference type.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProxyHandler implements InvocationHandler {
    public final byte type;

    public ProxyHandler(byte type) {
        this.type = type;
    }

    public ProxyHandler(Object owner, byte type) {
        this(type);
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        switch (this.type) {
            case 0:
                // Billing client state listener: tracks whether the service is connected
                if (!ExcludedClasses.classes.contains(this)) {
                    try {
                        proxy.getClass();
                        method.getClass();
                        if (Intrinsics.areEqual(method.getName(), "onBillingSetupFinished")) {
                            // The setup method is matched by exact name, while the disconnect
                            // method is matched by name suffix.
                            IapBillingState.isConnected().set(true);
                        } else {
                            String name = method.getName();

                            name.getClass();
                            // The false argument makes this suffix match case-sensitive.
                            if (StringsKt.endsWith(name, "onBillingServiceDisconnected", false)) {
                                IapBillingState.isConnected().set(false);
                            }

                        }
                    } catch (Throwable throwable) {
                        // Exceptions are logged and swallowed, so the caller of the proxied method
                        // never sees them.
                        ExcludedClasses.logError(this, throwable);
                    }
                }
                return null;
            case 1:
                if (!ExcludedClasses.classes.contains(this)) {
                    try {
                        proxy.getClass();
                        method.getClass();
                    } catch (Throwable throwable) {
                        ExcludedClasses.logError(this, throwable);
                    }
                }

                return null;
            default:
                // Receives the Adjust id callback
                if (method.getName().equals("onAdidRead") && args.length == 1) {
                    Object arg = args[0];
                    // A non-String argument, null included, is ignored and leaves DeviceInfo.adid
                    // unchanged.
                    if (arg instanceof String) {
                        String adid = (String) arg;
                        SdkLog.log("Reflection", "v5获取 adjustid:".concat(adid));
                        DeviceInfo.adid = adid;
                    }
                }

                return null;
        }
    }
}
