/*
 * Declares a final subclass that adds nothing to what it inherits from BaseMetadataDecoder.
 */
package obfuscated;

public final class ByteBufferMetadataDecoder extends BaseMetadataDecoder {
}
