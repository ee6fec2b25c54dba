// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only; kept in memory.
package com.meicam.sdk;

public class NvsVideoFx extends NvsFx {
    private final String builtinName;

    NvsVideoFx(String builtinName) {
        this.builtinName = builtinName;
    }

    public String getBuiltinVideoFxName() { return builtinName; }
}
