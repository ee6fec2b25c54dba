package obfuscated;

/**
 * Kotlin's null and equality checks under the other short name the Java code calls them by: the same members as
 * {@link Intrinsics}.
 */
public final class pu3 extends Intrinsics {
    private pu3() {
    }
}
