package obsfuctaed;

import android.content.Intent;

import app.lanravo.revamp.fragment.SelectEmotionFragment;
import app.lanravo.ui.activities.TaleDescriptionActivity;
import app.lanravo.ui.widgets.blur.OnBlurCompleteListener;

/**
 * Once the blur finishes, opens the description editor for the item at the position captured at
 * construction; it answers with result code 222, which the fragment's onActivityResult handles.
 */
public class DescriptionBlurListener implements OnBlurCompleteListener {
    public final SelectEmotionFragment fragment;
    public final int position;

    public DescriptionBlurListener(SelectEmotionFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onBlurComplete() {
        Intent intent = new Intent(fragment.activity, TaleDescriptionActivity.class);
        intent.putExtra("geo_chat", (android.os.Parcelable) fragment.geoChats.get(position));
        fragment.startActivityForResult(intent, 222);
    }
}
