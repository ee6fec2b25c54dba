/*
 * Groups five stateless callbacks in one class and exposes them as singleton instances named for
 * their role. The callbacks rebuild an AdPlaybackState from a Bundle, reject unmute-user requests,
 * drop errors passed to a two-argument consumer, build telephony info from a context, and forward
 * a seek-processed event to a player listener. Every instance implements every interface, so the
 * constant names only show the intended use. A static helper also names small integer states.
 */
package obfuscated;

import android.content.Context;
import android.os.Bundle;
import android.telephony.TelephonyManager;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;

import io.getstream.chat.android.client.models.User;
import io.getstream.chat.android.ui.message.list.MessageListView;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PlaybackEventHandlers implements Bundleable.Creator, EventDispatcher2.Event, MessageListView.p0, ThrowingBiConsumer, StreamChatServiceLocator {
    public static final PlaybackEventHandlers RESTORER = new PlaybackEventHandlers();
    public static final PlaybackEventHandlers UNMUTE_HANDLER = new PlaybackEventHandlers();
    public static final PlaybackEventHandlers ERROR_CONSUMER = new PlaybackEventHandlers();
    public static final PlaybackEventHandlers TELEPHONY_FACTORY = new PlaybackEventHandlers();
    public static final PlaybackEventHandlers SEEK_LISTENER = new PlaybackEventHandlers();
    
    public PlaybackEventHandlers() {
        super();
    }
    
    @Override
    public Bundleable fromBundle(final Bundle bundle) {
        final AdPlaybackState.AdGroup[] array;
        // Ad groups are stored as a list of sub-bundles under field key 1, and each one is rebuilt
        // in order by the AdGroup creator. A missing list gives an empty array rather than null.
        final ArrayList parcelableArrayList = bundle.getParcelableArrayList(AdPlaybackState.keyForField(1));
        Label_0075: {
            if (parcelableArrayList == null) {
                array = new AdPlaybackState.AdGroup[0];
            }
            else {
                array = new AdPlaybackState.AdGroup[parcelableArrayList.size()];
                int i = 0;
                while (true) {
                    while (i < parcelableArrayList.size()) {
                        final int u = AdPlaybackState.AdGroup.u;
                        final AdPlaybackState.AdGroup adGroup = (AdPlaybackState.AdGroup)AdPlaybackStateCreator.CREATOR.fromBundle((Bundle)parcelableArrayList.get(i));
                        array[i] = adGroup;
                        ++i;
                    }
                    break Label_0075;
                }
            }
        }
        // Example: a bundle holding only ad groups restores with 0 for field 2, the default shown
        // for field 3, and 0 for field 4, because getInt defaults to 0.
        final long long1 = bundle.getLong(AdPlaybackState.keyForField(2), 0L);
        final long long2 = bundle.getLong(AdPlaybackState.keyForField(3), -9223372036854775807L);
        final int int1 = bundle.getInt(AdPlaybackState.keyForField(4));
        return new AdPlaybackState(null, array, long1, long2, int1);
    }
    
    @Override
    public void b(final User user) {
        final KProperty<Object>[] w0 = MessageListView.W0;
        Intrinsics.checkNotNullParameter(user, "it");
        // Throws on every call, so a real unmute handler has to be installed before an unmute is
        // triggered.
        throw new IllegalStateException("onUnmuteUserHandler must be set.");
    }
    
    /**
     * Maps 1, 2 and 3 to their state names; any other value, including 0, gives the string "null".
     */
    public static String stateName(final int n) {
        String s = "null";
        if (n == 1) {
            s = "INITIALIZE";
        }
        else if (n == 2) {
            s = "SWITCH_TO_SOURCE_SERVICE";
        }
        else if (n == 3) {
            s = "DECODE_DATA";
        }
        return s;
    }
    
    @Override
    public void accept(final Object o, final Object o2) {
        // The second argument is cast to Throwable and then ignored, so errors delivered here are
        // dropped.
        final Throwable t = (Throwable)o2;
    }
    
    @Override
    public TelephonyInfo createDeviceState(final Context context, final TelephonyManager telephonyManager) {
        // The TelephonyManager argument is not used, and the info is built from the context alone.
        return TelephonyInfoFactory.fromContext(context);
    }
    
    @Override
    public void invoke(final Object o) {
        ((Player.b)o).onSeekProcessed();
    }
}
