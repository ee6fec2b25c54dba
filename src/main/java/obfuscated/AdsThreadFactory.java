/*
 * Creates threads for submitted tasks and names each one AdsHelper. DEFAULT is a single shared
 * instance that callers can reuse.
 */
package obfuscated;

import java.util.concurrent.ThreadFactory;

public final class AdsThreadFactory implements ThreadFactory
{
    public static final AdsThreadFactory DEFAULT = new AdsThreadFactory();

    @Override
    public final Thread newThread(Runnable runnable)
    {
        return new Thread(runnable, "AdsHelper");
    }
}
