/*
 * Both methods throw a NullPointerException on every call, since throw null raises one.
 */
package obfuscated;

public final class StubResult extends CoroutineBuildersKt implements IntValue {
    @Override
    public final int a() {
        throw null;
    }

    @Override
    public final String toString() {
        throw null;
    }
}
