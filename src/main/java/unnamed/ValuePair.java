/*
 * Pairs a fixed value with an extras reference that can be reassigned, and returns both fields
 * directly from the getters.
 */
package unnamed;

public final class ValuePair implements ExtrasValue {
   public final Object value;
   public Extras extras;

   public ValuePair(Object value, Extras extras) {
      this.value = value;
      this.extras = extras;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }

   @Override
   public final Extras getExtras() {
      return this.extras;
   }
}
