/*
 * Empty Hilt builder interface for a defined component; no methods.
 */
package obfuscated;

import dagger.hilt.DefineComponent;

@DefineComponent.Builder
public interface HiltComponentBuilder {
}
