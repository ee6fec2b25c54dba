/*
 * Gson allocator that never creates objects: every newInstance call throws
 * UnsupportedOperationException naming the class.
 */
package obfuscated;

public final class ThrowingInstantiator extends com.google.gson.internal.UnsafeAllocator {
    @Override
    public final <T> T newInstance(Class<T> cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }
}
