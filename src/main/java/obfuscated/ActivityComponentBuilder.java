/*
 * Empty builder interface that Hilt treats as the builder of a defined component.
 */
package obfuscated;

import dagger.hilt.DefineComponent;

@DefineComponent.Builder
public interface ActivityComponentBuilder {
}
