/*
 * Implements BuilderFactory.Builder by holding one ComponentBuilder in a final field.
 */
package obfuscated;

public final class BuilderFactoryHolder implements BuilderFactory.Builder {

    public final ComponentBuilder builder;

    public BuilderFactoryHolder(ComponentBuilder builder) {
        this.builder = builder;
    }
}
