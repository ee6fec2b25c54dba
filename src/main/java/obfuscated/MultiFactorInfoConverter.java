/*
 * Wraps a non-null zzx and returns a new list copied from userInfo.y.a, or an empty list when
 * userInfo.y is null. Each call copies, so callers can change the result without touching the user
 * object.
 */
package obfuscated;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.internal.zzbb;
import com.google.firebase.auth.internal.zzx;

import java.util.ArrayList;
import java.util.List;

public final class MultiFactorInfoConverter
{
    public final zzx userInfo;

    public MultiFactorInfoConverter(zzx user) {
        // Preconditions.checkNotNull throws NullPointerException for a null user.
        this.userInfo = Preconditions.checkNotNull(user);
    }

    public List<MultiFactorInfo> getEnrolledFactors() {
        zzbb multiFactor = userInfo.y;
        List<MultiFactorInfo> factorInfos = multiFactor != null ?
                new ArrayList(multiFactor.a) : new ArrayList<>();
        return factorInfos;
    }
}
