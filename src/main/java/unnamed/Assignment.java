/*
 * A Directive that evaluates its value directive, binds the result to the target's name in the
 * evaluation scope, and yields that same result. Equality combines the superclass check with
 * null-tolerant comparison of target and value, and hashing mixes the two field hashes.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class Assignment extends Directive {
    public final NameRef target;
    public final Directive value;

    public Assignment(NameRef target, Directive value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final DirectiveResult doExecute(EvalContext scope, EvalInput input) {
        // The value is evaluated before the binding, so while it runs the name still has its
        // earlier binding in scope.
        DirectiveResult result = this.value.execute(scope, input);
        // The argument order of assign is value first, then name.
        scope.assign(result.value, this.target.name);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!super.equals(other)) {
            return false;
        } else {
            Assignment assignment = (Assignment)other;
            // A null target equals only another null target; the value below is compared the same
            // way.
            if (this.target != null) {
                if (!this.target.equals(assignment.target)) {
                    return false;
                }
            } else if (assignment.target != null) {
                return false;
            }

            if (this.value == null) {
                return assignment.value == null;
            } else {
                return this.value.equals(assignment.value);
            }
        }
    }

    @Override
    public final int hashCode() {
        int targetHash;
        if (this.target != null) {
            targetHash = this.target.hashCode();
        } else {
            targetHash = 0;
        }

        int valueHash;
        if (this.value != null) {
            valueHash = this.value.hashCode();
        } else {
            valueHash = 0;
        }

        // This is the usual 31-multiplier mix. For example, a target hash of 2 and a value hash of
        // 5 give 67; a null field counts as 0.
        return targetHash * 31 + valueHash;
    }

    @Override
    public final String toString() {
        return this.target + StringFog.decrypt("", "") + this.value;
    }
}
