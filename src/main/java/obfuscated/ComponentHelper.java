package obfuscated;

import javax.annotation.Nonnull;
import dagger.hilt.internal.GeneratedComponent;

public final class ComponentHelper {
    @Nonnull
    public static <T> T resolveComponent(Object obj, Class<T> cls) {
        if (obj instanceof GeneratedComponent) {
            return cls.cast(obj);
        }
        if (obj instanceof ComponentProvider) {
            return resolveComponent(((ComponentProvider) obj).generatedComponent(), cls);
        }
        throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s", obj.getClass(), GeneratedComponent.class, ComponentProvider.class));
    }
}
