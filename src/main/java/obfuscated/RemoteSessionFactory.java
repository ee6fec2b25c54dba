/*
 * Creates a RemoteSession from a string, an EncodingInfo and a ValueMapper.
 */
package obfuscated;

public interface RemoteSessionFactory {
    RemoteSession create(String str, EncodingInfo encodingInfo, ValueMapper valueMapper);
}
