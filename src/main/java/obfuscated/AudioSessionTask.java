/*
 * Runnable that captures a session id at construction and, when run, passes it to g on the owner's
 * b field; every run passes that same id.
 */
package obfuscated;

public final class AudioSessionTask implements Runnable {
    public final com.google.android.exoplayer2.audio.a_2.a_3 owner;
    public final String sessionId;

    public AudioSessionTask(com.google.android.exoplayer2.audio.a_2.a_3 owner, String sessionId) {
        this.owner = owner;
        this.sessionId = sessionId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.exoplayer2.audio.a_2.a_3 owner = this.owner;
        String sessionId = this.sessionId;
        com.google.android.exoplayer2.audio.a_2 target = owner.b;
        int i = VideoDefaults.SDK_INT;
        target.g(sessionId);
    }
}
