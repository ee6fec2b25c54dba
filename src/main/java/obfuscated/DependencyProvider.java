/*
 * Supplies a ProductTokenProvider built from every ProductTokenSource in the container and one
 * SessionHolder shared by the whole process. The SessionHolder is created lazily on the first map
 * call.
 */
package obfuscated;

import java.util.Set;

public final class DependencyProvider implements ResultMapper {
    public static final DependencyProvider INSTANCE = new DependencyProvider();

    @Override
    public final Object map(DependencyContainer dependencyContainer) {
        Set set = ((RuntimeDependencyContainer) dependencyContainer).setOf(ProductTokenSource.class);
        SessionHolder instance = SessionHolder.instance;
        if (instance == null) {
            // The field is read again under the class lock so that two threads arriving together
            // cannot each create their own SessionHolder.
            synchronized (SessionHolder.class) {
                instance = SessionHolder.instance;
                if (instance == null) {
                    instance = new SessionHolder();
                    SessionHolder.instance = instance;
                }
            }
        }
        return new ProductTokenProvider(set, instance);
    }
}
