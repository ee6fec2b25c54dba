/*
 * Hilt component manager type that exposes the generated component of type T.
 */
package obfuscated;

public interface ComponentProvider<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
    T generatedComponent();
}
