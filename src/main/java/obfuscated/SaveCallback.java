/*
 * Deferred provider listener that holds a title, subtitle, timestamp and config. Once a provider
 * is available, apply takes its value and calls save with those four values in that order.
 */
package obfuscated;

public final class SaveCallback implements Deferred.ProviderListener {
    public final AppConfig source;
    public final String subtitle;
    public final String title;
    public final long timestampMs;

    public SaveCallback(String str, String str2, long j, AppConfig appConfig) {
        this.title = str;
        this.subtitle = str2;
        this.timestampMs = j;
        this.source = appConfig;
    }

    @Override // obfuscated.Deferred.ProviderListener
    public final void apply(Provider7 provider7) {
        String str = this.title;
        String str2 = this.subtitle;
        long j = this.timestampMs;
        AppConfig appConfig = this.source;
        ((ValueHolder3) provider7.get()).save(str, str2, j, appConfig);
    }
}
