package obfuscated;

import androidx.annotation.RestrictTo;

import java.util.HashMap;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class FlagTracker {
    public HashMap flagMap;

    public FlagTracker() {
        this.flagMap = new HashMap();
    }

    // Records the flags for the key; returns true if none of them had been recorded before.
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public final boolean addFlags(String key, int flags) {
        Integer stored = (Integer) this.flagMap.get(key);
        int intValue = stored != null ? stored : 0;
        // Any overlap means false. For example, stored 0b0101 with flags 0b0110 overlap on 0b0100,
        // so the result is false.
        boolean alreadySet = (intValue & flags) != 0;
        Integer combined = intValue | flags;
        // The union is stored even when the result is false. With flags 0 the result is always
        // true.
        this.flagMap.put(key, combined);
        return !alreadySet;
    }
}
