/*
 * Abstract state with a last-update time field and an abstract update step.
 */
package obfuscated;

public abstract class UpdatableState extends FlagHolder {
    public long lastUpdatedAt;

    public abstract void update();

    public interface Factory<S extends UpdatableState> {
    }
}
