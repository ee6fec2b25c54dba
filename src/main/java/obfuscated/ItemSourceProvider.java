/*
 * Supplies a source as an Outcome of any type through a single method.
 */
package obfuscated;

import kotlin.SinceKotlin;

@SinceKotlin
public interface ItemSourceProvider {
    Outcome<?> getSource();
}
