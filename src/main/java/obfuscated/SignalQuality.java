/*
 * Ordered signal quality levels, POOR to EXCELLENT, plus UNKNOWN.
 */
package obfuscated;

public enum SignalQuality {
    POOR,
    MODERATE,
    GOOD,
    EXCELLENT,
    UNKNOWN
}
