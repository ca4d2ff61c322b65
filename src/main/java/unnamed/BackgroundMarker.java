package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Qualifies the shared background executor among registered components. */
@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundMarker {
}
