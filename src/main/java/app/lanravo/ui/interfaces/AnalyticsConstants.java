/*
 * An empty interface that declares no constants and no methods.
 */
package app.lanravo.ui.interfaces;

public interface AnalyticsConstants {
}
