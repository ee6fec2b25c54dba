/*
 * Operations on protobuf messages of one type: equality, hashing, serialized size, initialization
 * check, making immutable, merging, and writing through the writer j0.
 */
package obfuscated;

import java.io.IOException;

public interface ProtoSchema<T> {
    boolean equals(T first, T second);

    int getSerializedSize(T message);

    int hashCode(T message);

    boolean isInitialized(T message);

    void makeImmutable(T message);

    void merge(T message, T other);

    void writeTo(T message, com.google.protobuf.j0 writer) throws IOException;
}
