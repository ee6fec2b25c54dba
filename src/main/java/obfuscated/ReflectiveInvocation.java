package obfuscated;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Creates an instance by invoking a static method with the target class and an int argument.
 */
public final class ReflectiveInvocation extends ComponentFactory {
  public final Method method;
    public final Class targetClass;
  public final int argument;

  public ReflectiveInvocation(Method method, Class targetClass, int argument) {
    this.method = method;
      this.targetClass = targetClass;
    this.argument = argument;
  }

  @Override public final Object createInstance() throws InvocationTargetException, IllegalAccessException {
    // The method is static, so the receiver is null. An exception thrown by the target surfaces as
    // InvocationTargetException.
    return method.invoke(null, targetClass, argument);
  }

    @Override
    public final String toString() {
        // Shows the target class name.
        return targetClass.getName();
    }
}
