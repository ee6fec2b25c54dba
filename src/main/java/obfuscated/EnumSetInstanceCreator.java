/*
 * Creates an empty EnumSet for a declared generic type, for use as Gson's object constructor. It
 * works only when the type is parameterized and its first type argument is a Class. Anything else,
 * such as a raw EnumSet or a wildcard or type-variable argument, throws JsonIOException with the
 * type in the message.
 */
package obfuscated;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class EnumSetInstanceCreator implements com.google.gson.internal.ObjectConstructor<Object> {
    public final Type enumSetType;

    public EnumSetInstanceCreator(Type type) {
        this.enumSetType = type;
    }

    @Override
    public final Object construct() {
        Type type = this.enumSetType;
        if (type instanceof ParameterizedType) {
            // Only the first type argument is read, since EnumSet has exactly one.
            Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
            if (elementType instanceof Class) {
                return EnumSet.noneOf((Class) elementType);
            }
            StringBuilder message = StringBuilderFactory.create("Invalid EnumSet type: ");
            message.append(this.enumSetType.toString());
            throw new JsonIOException(message.toString());
        }
        StringBuilder message2 = StringBuilderFactory.create("Invalid EnumSet type: ");
        message2.append(this.enumSetType.toString());
        throw new JsonIOException(message2.toString());
    }
}
