/*
 * When a media source reports new info, casts the player's d to l and calls j(22) on its u; the
 * source and info arguments are not read.
 */
package obfuscated;

public final class PlayerSourceListener implements com.google.android.exoplayer2.source.i.b {
    public final com.google.android.exoplayer2.s player;

    public PlayerSourceListener(com.google.android.exoplayer2.s player) {
        this.player = player;
    }

    @Override
    public final void a(com.google.android.exoplayer2.source.i source, com.google.android.exoplayer2.b0 sourceInfo) {
        com.google.android.exoplayer2.l implementation = (com.google.android.exoplayer2.l) this.player.d;
        implementation.u.j(22);
    }
}
