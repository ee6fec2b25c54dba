// Stand-in for the Meishe video SDK (com.meicam.sdk), which no registry serves. Called members only; kept in memory.
package com.meicam.sdk;

public class NvsRational {
    public int num;
    public int den;

    public NvsRational(int num, int den) {
        this.num = num;
        this.den = den;
    }
}
