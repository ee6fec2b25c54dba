package obfuscated;

public final class ThrowingInstantiator extends ObjectAllocator {
    @Override
    public final <T> T instantiate(Class<T> cls) {
        // Always throws; this allocator never creates an instance of any class.
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }
}
