/*
 * Marks a chat source type that adds no members to BaseChatSource.
 */
package obfuscated;

public interface ChatSource extends BaseChatSource {}
