/*
 * Builds objects through a Gson InstanceCreator registered for the exact, possibly generic, type,
 * and construct passes that full type on every call.
 */
package obfuscated;

import java.lang.reflect.Type;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ObjectConstructor;

public final class ExactTypeCreator implements ObjectConstructor {
    public final InstanceCreator creator;
    public final Type type;

    public ExactTypeCreator(InstanceCreator creator, Type type) {
        this.creator = creator;
        this.type = type;
    }

    @Override // obfuscated.ObjectConstructor
    public final Object construct() {
        return this.creator.createInstance(this.type);
    }
}
