package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class LinkedPair extends Directive {
    public final NameRef first;
    public final Directive second;

    public LinkedPair(NameRef first, Directive second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final DirectiveResult doExecute(EvalContext scope, EvalInput h) {
        DirectiveResult result = this.second.execute(scope, h);
        scope.assign(result.value, this.first.name);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!super.equals(other)) {
            return false;
        } else {
            LinkedPair pair = (LinkedPair)other;
            if (this.first != null) {
                if (!this.first.equals(pair.first)) {
                    return false;
                }
            } else if (pair.first != null) {
                return false;
            }

            if (this.second == null) {
                return pair.second == null;
            } else {
                return this.second.equals(pair.second);
            }
        }
    }

    @Override
    public final int hashCode() {
        int firstHash;
        if (this.first != null) {
            firstHash = this.first.hashCode();
        } else {
            firstHash = 0;
        }

        int secondHash;
        if (this.second != null) {
            secondHash = this.second.hashCode();
        } else {
            secondHash = 0;
        }

        return firstHash * 31 + secondHash;
    }

    @Override
    public final String toString() {
        return this.first + StringFog.decrypt("", "") + this.second;
    }
}
