/*
 * Producer that shuts down the Analytics executor when called and returns null as its result.
 */
package obfuscated;

public final class ShutdownCallback implements WorkerCallRunner.Producer {
    
    public final Analytics database;

    public ShutdownCallback(Analytics analytics) {
        this.database = analytics;
    }

    @Override
    public final Object produce() {
        this.database.executor.shutdown();
        return null;
    }
}
