package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A function of no arguments, invoke(), that supplies one value. Being a Function0 it can back a
 * kotlin lazy value directly.
 */
public interface SupplierFunction extends Function0<Object> {
}
