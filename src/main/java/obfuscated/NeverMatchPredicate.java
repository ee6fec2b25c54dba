/*
 * A Filter3 that rejects every target. One shared instance is exposed, and the factory returns
 * that same instance whatever context it gets.
 */
package obfuscated;

public final class NeverMatchPredicate<R> implements Filter3<R> {
   public static final NeverMatchPredicate.NeverMatchFactory FACTORY = new NeverMatchPredicate.NeverMatchFactory<>();
   public static final NeverMatchPredicate<?> INSTANCE = new NeverMatchPredicate<>();

   @Override
   public boolean matches(Object current, Filter3.Target target) {
      // Both arguments are ignored; the result never depends on input.
      return false;
   }

   public static final class NeverMatchFactory<R> implements PredicateFactory<R> {
      @Override
      public Filter3 build(FactoryContext context) {
         return NeverMatchPredicate.INSTANCE;
      }
   }
}
