/*
 * Exposes a shared default AuthScopeOptions; the static block builds profile and email Scope
 * objects without keeping them.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public abstract class AuthScopes
{
    public static final AuthScopeOptions DEFAULT = new AuthScopeOptions((byte)0);

    static
    {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
