/*
 * Runnable that, when run, takes the object in field b of the held a_3 and calls its z method with
 * the stored ChatEvent3, so the event reaches that object on whatever thread runs this.
 */
package obfuscated;

public final class AudioErrorNotifier implements Runnable {
    public final com.google.android.exoplayer2.audio.a_2.a_3 listenerHolder;

    public final ChatEvent3 event;

    public AudioErrorNotifier(com.google.android.exoplayer2.audio.a_2.a_3 dispatcher, ChatEvent3 chatEvent3) {
        this.listenerHolder = dispatcher;
        this.event = chatEvent3;
    }

    @Override
    public final void run() {
        com.google.android.exoplayer2.audio.a_2 listener = this.listenerHolder.b;
        int sdkInt = DeviceInfo.SDK_INT;
        listener.z(this.event);
    }
}
