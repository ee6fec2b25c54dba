/*
 * When a provider arrives, its value is cast to ValueHolder3 and replaces whatever the held
 * LoggerProvider's current field held.
 */
package obfuscated;

public final class OnValueChangedListener implements obfuscated.ProviderListener
{
    @Override
    public final void onProvided(Provider7 obj)
    {
        this.instance.current.set((ValueHolder3) obj.get());
    }

    public OnValueChangedListener(LoggerProvider instance)
    {
        this.instance = instance;
    }
    public final LoggerProvider instance;
}
