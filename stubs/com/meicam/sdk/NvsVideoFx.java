// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only; kept in memory.
package com.meicam.sdk;

public class NvsVideoFx extends NvsFx {
    private final String builtinName;
    private final String packageId;

    NvsVideoFx(String builtinName) {
        this(builtinName, null);
    }

    NvsVideoFx(String builtinName, String packageId) {
        this.builtinName = builtinName;
        this.packageId = packageId;
    }

    public String getBuiltinVideoFxName() { return builtinName; }
}
