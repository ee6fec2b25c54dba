/*
 * Two int slots addressed by index. Slot 1 means second, and any other index, such as 0 or 2,
 * means first.
 */
package obfuscated;

public final class IntPair {
    public int first;
    public int second;

    public final void setSlot(int value, int slot) {
        if (slot == 1) {
            this.second = value;
            return;
        }
        this.first = value;
    }

    public final void clearSlot(int slot) {
        if (slot == 1) {
            this.second = 0;
            return;
        }
        this.first = 0;
    }
}
