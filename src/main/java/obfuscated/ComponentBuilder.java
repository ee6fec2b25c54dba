/*
 * Empty builder interface marked as a Hilt component builder through @DefineComponent.Builder.
 */
package obfuscated;

import dagger.hilt.DefineComponent;

@DefineComponent.Builder
public interface ComponentBuilder {

}
