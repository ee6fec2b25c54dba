package obfuscated

/**
 * Declares no members, so implementing it adds no behaviour.
 */
public interface EmptyMarker
