/*
 * Click listener whose behavior is chosen by the type given to the constructor. Only type 0 has a
 * case: it starts adding an audio thumbnail for the held fragment on a background coroutine. Any
 * other type does nothing on click.
 */
package obfuscated;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.lanravo.scene.chat.messagelist.attachment.AddAudioThumbnailFragment;
import app.lanravo.scene.games.list.GameEntity;
import app.lanravo.scene.games.sharegamelink.ShareGameLinkBottomSheetFragment;
import app.selravo.R;
import kotlin.jvm.internal.Intrinsics;

/**
 * Type 0: the audio thumbnail screen's send button (an AddAudioThumbnailFragment). The other types' case (the game
 * share sheet of another version) stands in the listed ShareGameWhatsappClickListener.
 */
public final class FragmentClickListener2 implements View.OnClickListener {
    public final int type;
    public final Fragment fragment;

    public FragmentClickListener2(Fragment fragment, int i) {
        // The fragment has to match what the case for this type casts it to.
        this.type = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // A type-0 listener built with a fragment of another class throws
                // ClassCastException on click.
                AddAudioThumbnailFragment addAudioThumbnailFragment = (AddAudioThumbnailFragment) this.fragment;
                AddAudioThumbnailFragment.Companion audioFragmentCompanion = AddAudioThumbnailFragment.Companion;
                Intrinsics.checkNotNullParameter(addAudioThumbnailFragment, "this$0");
                // A new scope over the IO dispatcher is made on each click and the returned Job is
                // not kept, so nothing here can cancel the work or tie it to the fragment's
                // lifecycle.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> AddAudioThumbnailCoroutineKt.addAudioThumbnail(addAudioThumbnailFragment, continuation));
                return;
        }
    }
}
