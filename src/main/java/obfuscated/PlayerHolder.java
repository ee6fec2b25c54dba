/*
 * Stores and returns a player object and reports a position as a long.
 */
package obfuscated;

public interface PlayerHolder {

    void setPlayer(com.google.android.exoplayer2.u player);

    com.google.android.exoplayer2.u getPlayer();

    long getPosition();
}
