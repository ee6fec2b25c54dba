/*
 * Callbacks that DualRangeSeekBars sends with a handle index and its 0–100 value: on first layout,
 * at drag start, at drag end and on each move.
 */
package app.lanravo.selravo.vlogging.trimcut.interfaces;

public interface OnRangeSeekBarListener<T> {

    void onRangeInitialized(T sender, int index, float normalizedMinValue);
    void onSeekStart(T sender, int index, float normalizedMinValue);
    void onSeekEnd(T sender, int index, float normalizedMinValue);
    void onRangeChanged(T sender, int index, float normalizedMaxValue);

}
