/*
 * Its update override always throws NullPointerException via throw null.
 */
package obfuscated;

public final class UnsupportedStub extends UpdatableState {

    @Override
    public final void update() {
        throw null;
    }
}
