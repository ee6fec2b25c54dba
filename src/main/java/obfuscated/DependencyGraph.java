/*
 * Builds a small graph of suppliers from one DependencyModule, each wrapped by
 * ProviderUtils.cached. A ModuleProvider feeds the session supplier, and the tracker factory takes
 * that session supplier, so the fields must be assigned in this order.
 */
package obfuscated;

public final class DependencyGraph {
    public ModuleProvider module;
    public ValueSupplier<Session> sessionProvider;
    public ValueSupplier<EventTracker> eventTrackerProvider;

    public DependencyGraph(DependencyModule dependencyModule) {
        this.module = new ModuleProvider(dependencyModule);
        this.sessionProvider = ProviderUtils.cached(new SessionFactory(this.module, ProviderUtils.cached(new LinkedProvider((ValueSupplier) this.module, (char[]) null))));
        this.eventTrackerProvider = ProviderUtils.cached(new LinkedProvider(ProviderUtils.cached(new TrackerFactory(this.sessionProvider, ProviderUtils.cached(new LinkedProvider((ValueSupplier) this.module, (byte[]) null)), this.module))));
    }
}
