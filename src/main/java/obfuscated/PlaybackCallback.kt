/*
 * Declares PlaybackCallback, an interface with no members, so it only marks types.
 */
package obfuscated

public interface PlaybackCallback
