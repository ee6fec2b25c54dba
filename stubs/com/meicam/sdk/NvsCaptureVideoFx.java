// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only; kept in memory.
package com.meicam.sdk;

public class NvsCaptureVideoFx extends NvsFx {
    private final String builtinName;
    private final String packageId;
    private final int index;

    NvsCaptureVideoFx(String builtinName, String packageId, int index) {
        this.builtinName = builtinName;
        this.packageId = packageId;
        this.index = index;
    }

    public String getBuiltinCaptureVideoFxName() { return builtinName; }
    public String getCaptureVideoFxPackageId() { return packageId; }
    public int getIndex() { return index; }
}
