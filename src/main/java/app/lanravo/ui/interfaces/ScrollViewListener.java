/*
 * An empty interface with no methods, so implementing it adds no behavior.
 */
package app.lanravo.ui.interfaces;

public interface ScrollViewListener {
}
