/*
 * Holds one WrappedModel reference, fixed at construction.
 */
package obfuscated;

public final class ModelHolder {
    public final WrappedModel wrapped;

    public ModelHolder(WrappedModel model) {
        this.wrapped = model;
    }
}
