/*
 * Immutable Principal carrying only a name, which getName returns. toString renders the name admin
 * as [principal: admin].
 */
package unnamed;

import java.security.Principal;

/** A user named in credentials. */
public final class UserPrincipal implements Principal {
    private final String name;

    public UserPrincipal(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "[principal: " + name + "]";
    }
}
