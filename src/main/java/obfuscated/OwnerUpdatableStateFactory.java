/*
 * An UpdatableState.Factory that only keeps the StateOwner given at construction.
 */
package obfuscated;

public final class OwnerUpdatableStateFactory implements UpdatableState.Factory {
    public final StateOwner owner;

    public OwnerUpdatableStateFactory(StateOwner owner) {
        this.owner = owner;
    }
}
