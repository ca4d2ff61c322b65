/*
 * Creates dynamic proxies of a requested interface through DynamicLoaderFallback's class loader,
 * forwarding every interface call to the handler held in b.
 */
package com.facebook.ads.internal.dynamicloading;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import unnamed.ProxyHandler;

public final class b {

    public Method a;
    public final ProxyHandler b = new ProxyHandler(this, (byte) 1);

    public final Object a(Class type) {
        return type.cast(Proxy.newProxyInstance(
                DynamicLoaderFallback.class.getClassLoader(),
                new Class[]{type},
                b));
    }
}
