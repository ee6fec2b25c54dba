/*
 * Parses a MessageType from a protobuf CodedInputStream, resolving extensions through the given
 * registry, and throws InvalidProtocolBufferException on bad input.
 */
package obfuscated;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public interface MessageParser<MessageType> {

    MessageType parse(kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream input, kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException;
}
