/*
 * Invokes interface default methods through reflection and supplies a callback executor. The
 * runtime is chosen when the class loads: when java.vm.name is "Dalvik" the Platform subclass is
 * used and support follows the Android SDK level; elsewhere support is always on. Calls go through
 * a MethodHandles.Lookup, built from the private (Class, int) constructor when it exists,
 * otherwise from MethodHandles.lookup(). Platform posts callbacks to the main thread, and the base
 * class returns no executor.
 */
package obfuscated;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

public class DefaultMethodInvoker {
    /**
     * Built once when the class loads and shared by every caller.
     */
    public static final DefaultMethodInvoker instance = "Dalvik".equals(System.getProperty("java.vm.name")) ? new Platform() : new DefaultMethodInvoker(true);
    public final boolean supportsDefaultMethods;
    @Nullable
    public final java.lang.reflect.Constructor<MethodHandles.Lookup> lookupConstructor;

    public static final class Platform extends DefaultMethodInvoker {
        public Platform() {
            // Default methods are reported from SDK 24 on, but invokeDefault below only calls them
            // from SDK 26.
            super(Build.VERSION.SDK_INT >= 24);
        }

        @Override
        @Nullable
        public final Object invokeDefault(Method method, Class<?> cls, Object obj, Object... objArr)
                throws Throwable {
            if (Build.VERSION.SDK_INT >= 26) {
                return super.invokeDefault(method, cls, obj, objArr);
            }
            // On SDK 24 and 25, isDefaultMethod can return true and a call still ends here with an
            // exception.
            throw new UnsupportedOperationException("Calling default methods on API 24 and 25 is not supported");
        }

        @Override
        public final Executor callbackExecutor() {
            return new MainThreadExecutor();
        }

        public static final class MainThreadExecutor implements Executor {
            /**
             * Posts each runnable to the main looper, so callbacks run on the UI thread in the
             * order they were posted.
             */
            public final Handler mainHandler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(Runnable runnable) {
                this.mainHandler.post(runnable);
            }
        }
    }

    public DefaultMethodInvoker(boolean z) {
        this.supportsDefaultMethods = z;
        java.lang.reflect.Constructor constructor = null;
        if (z) {
            try {
                // The constructor is private, so setAccessible is needed; if it is absent, the
                // catch leaves constructor null.
                constructor = MethodHandles.Lookup.class.getDeclaredConstructor(new Class[] { Class.class,
                        Integer.TYPE });
                constructor.setAccessible(true);
            } catch (NoSuchMethodException | NoClassDefFoundError unused) {
            }
        }
        this.lookupConstructor = constructor;
    }

    @Nullable
    @IgnoreJRERequirement
    public Object invokeDefault(Method method, Class<?> cls, Object obj, Object... objArr) throws Throwable {
        // -1 sets every bit of the access-mode mask, so unreflectSpecial can reach the default
        // method as seen from cls; the handle is then bound to obj and called with objArr.
        return (this.lookupConstructor != null
                ? this.lookupConstructor.newInstance(cls, Integer.valueOf(-1))
                : MethodHandles.lookup()).unreflectSpecial(method, cls).bindTo(obj).invokeWithArguments(objArr);
    }

    @Nullable
    public Executor callbackExecutor() {
        // Null here; Platform overrides this to return a main-thread executor.
        return null;
    }

    @IgnoreJRERequirement
    public final boolean isDefaultMethod(Method method) {
        // False whenever support is off, even for a method that is default.
        return this.supportsDefaultMethods && method.isDefault();
    }
}
