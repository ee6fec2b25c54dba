package obfuscated;

/**
 * The order of the image picker's grid (its spec's sortOrder), by the date the media was added.
 */
public enum SortOrder {
    NEWEST_FIRST,
    OLDEST_FIRST
}
