/*
 * Two callbacks, one called at the start and one at the end.
 */
package app.lanravo.util.smallbang;

public interface SmallBangListener {

    void onStart();

    void onEnd();
}
