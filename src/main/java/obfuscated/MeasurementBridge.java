/*
 * Adapts a zzee object to the zziq interface by passing each interface call to one delegate
 * method. Arguments and results go through unchanged. Method names do not line up between the two
 * sides; for example, zzg calls zzh and zzh calls zzl. The bridge keeps no state beyond the
 * delegate.
 */
package obfuscated;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzee;
import com.google.android.gms.measurement.internal.zzhk;
import com.google.android.gms.measurement.internal.zzhl;
import com.google.android.gms.measurement.internal.zziq;

import java.util.List;
import java.util.Map;

public final class MeasurementBridge implements zziq {

    /**
     * Every call goes straight to this object with no checks or catches, so nulls and exceptions
     * reach the caller as the delegate produces them.
     */
    public final zzee delegate;

    public MeasurementBridge(zzee delegate) {
        this.delegate = delegate;
    }

    @Override
    public int zza(String s) {
        return delegate.zza(s);
    }

    @Override
    public long zzb() {
        return delegate.zzb();
    }

    @Nullable
    @Override
    public Object zzg(int i) {
        return delegate.zzh(i);
    }

    @Nullable
    @Override
    public String zzh() {
        return delegate.zzl();
    }

    @Nullable
    @Override
    public String zzi() {
        return delegate.zzm();
    }

    @Nullable
    @Override
    public String zzj() {
        return delegate.zzn();
    }

    @Nullable
    @Override
    public String zzk() {
        return delegate.zzo();
    }

    @Override
    public List zzm(@Nullable String str, @Nullable String str2) {
        return delegate.zzp(str, str2);
    }

    @Override
    public Map zzo(@Nullable String str, @Nullable String str2, boolean z) {
        return delegate.zzq(str, str2, z);
    }

    @Override
    public void zzp(String s) {
        delegate.zzu(s);
    }

    @Override
    public void zzq(String s, @Nullable String s2, @Nullable Bundle bundle) {
        delegate.zzv(s, s2, bundle);
    }

    @Override
    public void zzr(String s) {
        delegate.zzw(s);
    }

    @Override
    public void zzs(String str, String str2, Bundle bundle) {
        delegate.zzy(str, str2, bundle);
    }

    /**
     * The long argument is forwarded as is.
     */
    @Override
    public void zzt(String str, String str2, Bundle bundle, long j) {
        delegate.zzz(str, str2, bundle, j);
    }

    /**
     * zzu and zzx both take a zzhl but go to different delegate methods, zzB and zzO, so they must
     * not be merged.
     */
    @Override
    public void zzu(zzhl zzhl) {
        delegate.zzB(zzhl);

    }

    @Override
    public void zzv(Bundle bundle) {
        delegate.zzD(bundle);
    }

    @Override
    public void zzw(zzhk zzhk) {
        delegate.zzJ(zzhk);
    }

    @Override
    public void zzx(zzhl zzhl) {
        delegate.zzO(zzhl);
    }
}
