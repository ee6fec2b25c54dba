/*
 * Runs startup initializers through one shared instance obtained from c(Context). a(Bundle)
 * collects metadata keys whose value equals the androidx_startup string, keeps the named classes
 * that implement StartupInitializer in b, and then initializes each of them with b(...). b(...)
 * builds an initializer, initializes its dependencies first, and caches the created object in a,
 * keyed by class, so later requests reuse it. The initializing set carried through the recursion
 * holds the classes still being built; meeting one of them again means a dependency cycle.
 */
package androidx.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import obfuscated.StartupInitializer;
import obfuscated.TraceSettings;

public final class a_2 {
    /**
     * Created lazily; volatile so the double-checked locking in c(Context) hands other threads a
     * fully constructed object.
     */
    public static volatile a_2 d;
    public static final Object e = new Object();
    @NonNull
    public final Context c;
    @NonNull
    public final HashSet b;
    @NonNull
    public final HashMap a;

    public a_2(@NonNull Context context) {
        // Keeps the application context, so the shared instance holds no reference to an Activity
        // passed in.
        c = context.getApplicationContext();
        b = new HashSet<>();
        a = new HashMap<>();
    }

    @NonNull
    public static a_2 c(@NonNull Context context) {
        // The first check skips the lock once the instance exists. The second check, under the
        // lock, lets only one racing thread construct it. The contexts of later calls are ignored.
        if (d == null) {
            synchronized (e) {
                if (d == null) {
                    d = new a_2(context);
                }
            }
        }
        return d;
    }

    /**
     * Collects the initializers declared in the given metadata and initializes each of them.
     */
    public final void a(@Nullable Bundle bundle) {
        String startupValue = this.c.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet<>();
                for (String key : bundle.keySet()) {
                    // getString(key, null) yields null for non-string values, so only string
                    // entries equal to the marker match.
                    if (startupValue.equals(bundle.getString(key, null))) {
                        Class<StartupInitializer> initializerClass = StartupInitializer.class;
                        Class component = Class.forName(key);
                        // A class that doesn't implement StartupInitializer is skipped silently.
                        // An unknown class name throws ClassNotFoundException, which is rethrown
                        // as StartupException.
                        if (initializerClass.isAssignableFrom(component)) {
                            b.add(component);
                        }
                    }
                }
                for (Class component : (HashSet<Class>) b) {
                    b(component, initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    /**
     * Initializes the given component after its dependencies, caching the result.
     */
    @NonNull
    public final <T> T b(@NonNull Class<? extends StartupInitializer<?>> component, @NonNull Set<Class<?>> initializing) {
        boolean tracing = TraceSettings.isEnabled();
        Object result;
        try {
            if (tracing) {
                Trace.beginSection(component.getSimpleName());
            }
            // For A depending on B depending on A: the nested call for A finds A here and throws.
            // That call runs inside B's try block, so the exception is wrapped in
            // StartupException.
            if (initializing.contains(component)) {
                String message = String.format("Cannot initialize %s. Cycle detected.", component.getName());
                throw new IllegalStateException(message);
            }
            if (!a.containsKey(component)) {
                initializing.add(component);
                try {
                    // Needs a no-argument constructor. Any failure here, in dependencies() or in
                    // create() is rethrown as StartupException, and the class is then neither
                    // removed from initializing nor cached.
                    StartupInitializer<?> initializer = (StartupInitializer) component.getDeclaredConstructor().newInstance();
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!a.containsKey(dependency)) {
                                b(dependency, initializing);
                            }
                        }
                    }
                    result = initializer.create(this.c);
                    initializing.remove(component);
                    a.put(component, result);
                } catch (Throwable e) {
                    throw new StartupException(e);
                }
            } else {
                result = a.get(component);
            }
        } finally {
            Trace.endSection();
        }
        return (T) result;
    }
}
