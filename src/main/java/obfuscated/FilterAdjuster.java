package obfuscated;

/**
 * Adjusts a filter's strength; Filter.createFilterAdjuster offers none yet, so only the type is named.
 */
public interface FilterAdjuster {
}
