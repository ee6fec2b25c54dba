/*
 * Value pairing a reflected Method with its argument list, mainly for display through toString.
 */
package obfuscated;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodCall {
    public final List<?> arguments;
    public final Method method;

    public MethodCall(Method method, List<?> list) {
        this.method = method;
        // This is an unmodifiable view: nothing can change the list through this field, but later
        // changes to the passed list still show.
        this.arguments = Collections.unmodifiableList(list);
    }

    @Override
    public final String toString() {
        Method method = this.method;
        return String.format("%s.%s() %s", method.getDeclaringClass().getName(), method.getName(), this.arguments);
    }
}
