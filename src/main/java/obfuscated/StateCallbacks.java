/*
 * Three callbacks an implementer must supply: one for load, one for refresh and one for clear.
 */
package obfuscated;

public interface StateCallbacks {
    void onLoad();

    void onRefresh();

    void onClear();
}
