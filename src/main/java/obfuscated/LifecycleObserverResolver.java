/*
 * Works out, once per class, how a lifecycle observer class is to be driven. Kind 2 means adapter
 * constructors were found for the class or taken from its ChatHost supertypes, and kind 1 covers
 * every other case. resolveObserverKind stores the kind in typeCache and, for kind 2, stores the
 * constructor list in constructorCache. createGeneratedAdapter then calls one of those
 * constructors with the observer. Resolution recurses into the superclass and interfaces, so their
 * cache entries exist before a subclass reads them.
 */
package obfuscated;

import androidx.annotation.RestrictTo;
import androidx.lifecycle.ClassesInfoCache;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.OnLifecycleEvent;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

@RestrictTo
public final class LifecycleObserverResolver {
    /**
     * Maps each class to its kind (Integer 1 or 2). It is filled on every normal return of
     * resolveObserverKind, so each class is scanned only once.
     */
    public static HashMap typeCache = new HashMap();
    /**
     * Maps each class to its adapter constructors. Only kind-2 classes get an entry, which is why
     * a subclass reads it only after its supertype resolved to something other than 1.
     */
    public static HashMap constructorCache = new HashMap();

    /**
     * Each constructor is expected to take the observer as its single argument. The three checked
     * reflection failures are rethrown unchecked, with the cause kept.
     */
    public static GeneratedAdapter createGeneratedAdapter(Constructor<? extends GeneratedAdapter> constructor, Object obj) {
        try {
            return (GeneratedAdapter) constructor.newInstance(new Object[]{obj});
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    public static int resolveObserverKind(Class<?> cls) {
        Integer num = (Integer) typeCache.get(cls);
        if (num != null) {
            return num.intValue();
        }
        // A null canonical name, as for anonymous or local classes, skips the adapter lookup and
        // the supertype walk and leaves kind 1.
        String canonicalName = cls.getCanonicalName();
        int kind = 1;
        List<Constructor> list = null;
        if (canonicalName != null) {
            Constructor declaredConstructor;
            try {
                String packageName;
                Package pkg = cls.getPackage();
                String localName = cls.getCanonicalName();
                if (pkg != null) {
                    packageName = pkg.getName();
                } else {
                    packageName = "";
                }
                // The package prefix and its dot are stripped before renaming. For example, class
                // a.b.Outer.Inner in package a.b gives Outer.Inner, then
                // Outer_Inner_LifecycleAdapter, then a.b.Outer_Inner_LifecycleAdapter.
                if (!packageName.isEmpty()) {
                    localName = localName.substring(packageName.length() + 1);
                }
                localName = adapterClassName(localName);
                String fullAdapterName;
                if (!packageName.isEmpty()) {
                    fullAdapterName = packageName + "." + localName;
                } else {
                    fullAdapterName = localName;
                }
                Class adapterClass = Class.forName(fullAdapterName);
                declaredConstructor = adapterClass.getDeclaredConstructor(new Class[]{cls});
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                declaredConstructor = null;
            } catch (NoSuchMethodException e2) {
                throw new RuntimeException(e2);
            }
            // A found adapter settles the matter: its one constructor is cached and the class is
            // kind 2, with no look at methods or supertypes.
            if (declaredConstructor != null) {
                constructorCache.put(cls, Collections.singletonList(declaredConstructor));
                kind = 2;
            } else {
                ClassesInfoCache instance = ClassesInfoCache.sInstance;
                // A cached answer from the shared ClassesInfoCache is reused when present;
                // otherwise the declared methods are scanned for @OnLifecycleEvent.
                Boolean bool = (Boolean) instance.mHasLifecycleMethods.get(cls);
                Boolean valueOf;
                if (bool != null) {
                    valueOf = bool;
                } else {
                    Method[] declaredMethods;
                    boolean hasLifecycleMethods = false;
                    try {
                        declaredMethods = cls.getDeclaredMethods();
                    } catch (NoClassDefFoundError e3) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.", e3);
                    }
                    // The first annotated method is enough: createInfo gets the whole method array
                    // and the scan stops.
                    for (Method method : declaredMethods) {
                        if (((OnLifecycleEvent) method.getAnnotation(OnLifecycleEvent.class)) != null) {
                            instance.createInfo(cls, declaredMethods);
                            hasLifecycleMethods = true;
                            break;
                        }
                    }
                    if (hasLifecycleMethods) {
                        valueOf = Boolean.valueOf(hasLifecycleMethods);
                    } else {
                        // Only the negative answer is stored here, so later lookups of a plain
                        // class skip the reflection.
                        valueOf = Boolean.FALSE;
                        instance.mHasLifecycleMethods.put(cls, valueOf);
                    }
                }
                // Annotated methods mean kind 1, so the supertype walk below runs only for classes
                // without them.
                if (!valueOf.booleanValue()) {
                    boolean isObserver;
                    Class superclass = cls.getSuperclass();
                    if (superclass == null || !ChatHost.class.isAssignableFrom(superclass)) {
                        isObserver = false;
                    } else {
                        isObserver = true;
                    }
                    if (isObserver) {
                        // If the ChatHost superclass needs kind 1, the whole class does too.
                        // Otherwise the superclass's cached constructors start a new list, copied
                        // so that the superclass's own entry stays unchanged.
                        if (resolveObserverKind(superclass) == 1) {
                            typeCache.put(cls, Integer.valueOf(kind));
                            return kind;
                        }
                        list = new ArrayList((Collection) constructorCache.get(superclass));
                    }
                    Class[] interfaces = cls.getInterfaces();
                    // Each ChatHost interface is resolved the same way. Any interface of kind 1
                    // forces kind 1 at once; otherwise its constructors are appended after the
                    // superclass's.
                    for (int index = 0; index < interfaces.length; index++) {
                        Class iface = interfaces[index];
                        if (iface != null && ChatHost.class.isAssignableFrom(iface)) {
                            isObserver = true;
                        } else {
                            isObserver = false;
                        }
                        if (isObserver) {
                            if (resolveObserverKind(iface) == 1) {
                                typeCache.put(cls, Integer.valueOf(kind));
                                return kind;
                            }
                            if (list == null) {
                                list = new ArrayList();
                            }
                            list.addAll((Collection) constructorCache.get(iface));
                        }
                    }
                    // list stays null when no supertype is a ChatHost, so such a class ends as
                    // kind 1. Otherwise the merged constructors make it kind 2.
                    if (list != null) {
                        constructorCache.put(cls, list);
                        kind = 2;
                    }
                }
            }
        }
        typeCache.put(cls, Integer.valueOf(kind));
        return kind;
    }

    /**
     * Dots become underscores, so a nested name maps to one flat class name.
     */
    public static String adapterClassName(String str) {
        return str.replace(".", "_") + "_LifecycleAdapter";
    }
}
