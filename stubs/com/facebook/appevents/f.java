// Stand-in for Facebook's renamed app event class; the build only passes its instances along.
package com.facebook.appevents;

public final class f {
}
