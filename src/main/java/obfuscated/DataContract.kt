/*
 * Empty marker interface that declares no members for its implementers.
 */
package obfuscated

public interface DataContract
