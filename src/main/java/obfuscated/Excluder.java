/*
 * Gson type adapter factory. For a type it excludes, it returns an adapter that skips the value on
 * read or calls the writer's q() instead of writing the value. For any other type it returns null,
 * so other factories handle that type. A type is excluded when it is an anonymous or local class
 * that is not an enum, or when any strategy in the matching list reports true. The adapter asks
 * gson for the next adapter only on first use and keeps it for later calls.
 */
package obfuscated;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Excluder implements TypeAdapterFactory, Cloneable {
    /**
     * Shared instance whose two strategy lists are both empty, so only the anonymous-or-local rule
     * can exclude a type.
     */
    public static final Excluder INSTANCE;
    
    public List<s72> deserializationStrategies;
    public List<s72> serializationStrategies;
    
    static {
        INSTANCE = new Excluder();
    }
    
    public Excluder() {
        this.serializationStrategies = Collections.emptyList();
        this.deserializationStrategies = Collections.emptyList();
    }
    
    @Override
    public final Object clone() throws CloneNotSupportedException {
        try {
            return (Excluder)super.clone();
        }
        catch (CloneNotSupportedException detailMessage) {
            // Because the class implements Cloneable, this exception is not expected; it is
            // rethrown as an AssertionError.
            throw new AssertionError((Object)detailMessage);
        }
    }
    
    @Override
    public final <T> fk8<T> create(final Gson gson, final TypeToken<T> typeToken) {
        final Class<? super T> rawType = typeToken.getRawType();
        final boolean anonymousOrLocal = this.isAnonymousOrLocal(rawType);
        final int n = 1;
        int n2;
        // n2 comes from the serialization list (flag true) and n3 from the deserialization list
        // (flag false). For an anonymous or local class both are 1 without checking either list.
        if (anonymousOrLocal || this.excludeClass(rawType, true)) {
            n2 = 1;
        }
        else {
            n2 = 0;
        }
        int n3 = n;
        if (!anonymousOrLocal) {
            n3 = n;
            if (!this.excludeClass(rawType, false)) {
                n3 = 0;
            }
        }
        // Example: a local class gives n2 = n3 = 1, so reads are skipped and writes call q(). An
        // ordinary class that matches no strategy gives 0 and 0, and null is returned.
        if (n2 != 0 || n3 != 0) {
            final boolean b = n3 != 0;
            final boolean b2 = n2 != 0;
            return new fk8<T>() {
                public fk8<T> delegate;
                
                @Override
                public final T a(final i54 reader) throws IOException {
                    // When deserialization is excluded, the reader's w0() is called and null is
                    // returned, and no delegate is ever fetched.
                    if (b) {
                        reader.w0();
                        return null;
                    }
                    fk8<T> delegate;
                    if ((delegate = this.delegate) == null) {
                        // gson.h receives this factory along with the type token; the result is
                        // stored, so later reads and writes reuse it.
                        delegate = gson.h(Excluder.this, typeToken);
                        this.delegate = delegate;
                    }
                    return delegate.a(reader);
                }
                
                @Override
                public final void b(final JsonWriter jsonWriter, final T t) throws IOException {
                    if (b2) {
                        jsonWriter.q();
                        return;
                    }
                    fk8<T> delegate;
                    if ((delegate = this.delegate) == null) {
                        delegate = gson.h(Excluder.this, typeToken);
                        this.delegate = delegate;
                    }
                    delegate.b(jsonWriter, t);
                }
            };
        }
        return null;
    }
    
    /**
     * Uses the serialization list when the flag is true and the deserialization list otherwise.
     * Returns true at the first strategy whose a() is true; an empty list returns false.
     */
    public final boolean excludeClass(final Class<?> clazz, final boolean b) {
        final Iterator<s72> iterator = (b ? this.serializationStrategies : this.deserializationStrategies).iterator();
        while (iterator.hasNext()) {
            if (iterator.next().a()) {
                return true;
            }
        }
        return false;
    }
    
    public final boolean isAnonymousOrLocal(final Class<?> clazz) {
        // Enum types are ruled out before the anonymous and local checks, so this rule never
        // excludes them.
        return !Enum.class.isAssignableFrom(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
    }
}
