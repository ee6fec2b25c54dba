/*
 * Marker interface that adds no members to BaseChatScope, only a distinct type.
 */
package obfuscated

public interface MessageScope : BaseChatScope
