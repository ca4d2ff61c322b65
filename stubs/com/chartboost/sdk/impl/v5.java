// Stand-in for the Chartboost SDK's internal class com.chartboost.sdk.impl.v5: its nested a.b is the
// key function handed to a flow operator (TaggedFlow tag 4); the stand-in keys each value by itself.
package com.chartboost.sdk.impl;

import kotlin.jvm.functions.Function1;

public final class v5 {
    public static final class a {
        public static final class b implements Function1<Object, Object> {
            @Override
            public Object invoke(Object value) {
                return value;
            }
        }
    }
}
