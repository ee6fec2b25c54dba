/*
 * The mode is 0 from the no-argument constructor and 1 from the byte-array one.
 */
package obfuscated;

public final class ModeHolder {

    public final int mode;

    public ModeHolder() {
        this.mode = 0;
    }

    public ModeHolder(byte[] bArr) {
        this.mode = 1;
    }
}
