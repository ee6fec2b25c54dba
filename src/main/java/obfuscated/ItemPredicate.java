package obfuscated;

/**
 * Three separate checks that callers run against an mt1 item.
 */
public interface ItemPredicate {
    boolean accepts(mt1 item);

    boolean canHandle(mt1 item);

    boolean isEligible(mt1 item);
}
