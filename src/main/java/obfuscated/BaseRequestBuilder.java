package obfuscated;

/**
 * Base for builders that can copy themselves as their concrete child type.
 *
 * @param <CHILD> The concrete subclass.
 * @param <TranscodeType> The type of resource the builder works with.
 */
@SuppressWarnings({"unchecked", "CheckResult", "WeakerAccess"})
public abstract class BaseRequestBuilder<CHILD extends BaseRequestBuilder<CHILD, TranscodeType>, TranscodeType>
    implements Cloneable {
  // Defaults to NeverMatchPredicate.FACTORY until a builder sets it.
  public DataFetcherFactory<? super TranscodeType> transitionOptions =
      NeverMatchPredicate.FACTORY;

  // Object.clone makes a shallow copy, so field objects such as transitionOptions are shared.
  // Cloneable is implemented, so the checked exception cannot occur.
  @Override
  public final Object clone() throws CloneNotSupportedException {
    try {
      return super.clone();
    } catch (CloneNotSupportedException e) {
      // Should never happen.
      throw new RuntimeException(e);
    }
  }

  /**
   * @return The cloned value.
   */
  public final CHILD copy() {
    try {
      // This cast holds only if every subclass passes itself as CHILD.
      return (CHILD) super.clone();
    } catch (CloneNotSupportedException e) {
      // Should never happen.
      throw new RuntimeException(e);
    }
  }
}
