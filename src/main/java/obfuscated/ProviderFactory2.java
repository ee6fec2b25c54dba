/*
 * A Provider2 that builds a different wrapper around its delegate according to kind. The
 * constructor overload picks the kind: the array argument only marks which overload is meant and
 * is never read.
 */
package obfuscated;

import android.content.Context;

public final class ProviderFactory2 implements Provider2 {
    public final int kind;
    public final Provider2 delegate;

    public ProviderFactory2(Provider2 provider) {
        this.kind = 0;
        this.delegate = provider;
    }

    public ProviderFactory2( Provider2 provider, byte[] byteMarker) {
        this.kind = 1;
        this.delegate = provider;
    }

    public ProviderFactory2( Provider2 provider, char[] charMarker) {
        this.kind = 2;
        this.delegate = provider;
    }

    public ProviderFactory2( Provider2 provider, short[] shortMarker) {
        this.kind = 3;
        this.delegate = provider;
    }

    @Override
    public final Object getValue() {
        int i = this.kind;
        if (i == 0) {
            return new CacheHandler((CacheManager) this.delegate.getValue());
        }
        if (i == 1) {
            // The delegate is wrapped lazily here, so its value is not fetched at this point.
            return new SyncCallbacksHolder(LazyFactory.lazy(this.delegate));
        }
        if (i == 2) {
            return new ContextComponent(((ContextProvider) this.delegate).getValue());
        }
        return new CacheProcessor((CacheManager) this.delegate.getValue());
    }
}
