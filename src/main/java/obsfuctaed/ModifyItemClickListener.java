package obsfuctaed;

import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.fragment.SelectEmotionFragment;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.ui.activities.TalePhotoEditorActivity;

/**
 * The modify button of the item at index: an image opens the photo editor with the item under
 * "geo_chat"; the fragment's onActivityResult puts the edited item back at position, so position is
 * set to this item first. A video's editors (TaleVideoEditorActivity, TrimCutActivity) are not in the
 * build yet, so a video opens nothing here.
 */
public class ModifyItemClickListener implements View.OnClickListener {
    public final SelectEmotionFragment fragment;
    public final LanraVo chat;
    public final int index;

    public ModifyItemClickListener(SelectEmotionFragment fragment, LanraVo chat, int index) {
        this.fragment = fragment;
        this.chat = chat;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (chat.type == null || !chat.type.startsWith("image/")) {
            return;
        }
        fragment.position = index;
        Intent intent = new Intent(fragment.activity, TalePhotoEditorActivity.class);
        intent.putExtra("geo_chat", (android.os.Parcelable) chat);
        fragment.startActivityForResult(intent, 3);
    }
}
