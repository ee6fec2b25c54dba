/*
 * Implements a switch-map over LiveData. Each upstream value is mapped to a source; when that
 * source differs from the current one, the old source is detached from result and the new one
 * attached, with its values copied into result. Mapping to the same instance changes nothing.
 * Mapping to null detaches the old source and leaves result's last value in place.
 */
package obfuscated;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

public final class SwitchMapObserver implements ValueObserver<Object> {
    public LiveData<Object> currentSource;
    public final Mapper2 mapper;
    public final MergedLiveData result;

    public SwitchMapObserver(Mapper2 mapper, MergedLiveData result) {
        this.mapper = mapper;
        this.result = result;
    }

    @Override
    public final void onChanged(@Nullable Object value) {
        LiveData liveData = (LiveData) this.mapper.apply(value);
        LiveData<Object> previousSource = this.currentSource;
        if (previousSource != liveData) {
            if (previousSource != null) {
                this.result.removeSource(previousSource);
            }
            this.currentSource = liveData;
            if (liveData != null) {
                this.result.addSource(liveData, new ValueObserver<Object>() {
                    @Override
                    public final void onChanged(@Nullable Object obj) {
                        SwitchMapObserver.this.result.setValue(obj);
                    }
                });
            }
        }
    }
}
