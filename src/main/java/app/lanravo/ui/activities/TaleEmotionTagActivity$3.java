/*
 * Callback that, once a blur finishes, opens AddTagActivity for the owning activity's current
 * chat, passing along the description, tag and position captured when the callback was created,
 * and waits for a result under request code 111.
 */
package app.lanravo.ui.activities;

import android.content.Intent;

import app.lanravo.ui.widgets.blur.OnBlurCompleteListener;

public class TaleEmotionTagActivity$3
implements OnBlurCompleteListener {
    public final TaleEmotionTagActivity activity;
    public final String emotionDescription;
    public final String emotionTag;
    public final int emotionPosition;

    public TaleEmotionTagActivity$3(TaleEmotionTagActivity activity, String description, String tag, int position) {
        this.activity = activity;
        this.emotionDescription = description;
        this.emotionTag = tag;
        this.emotionPosition = position;
    }

    @Override
    public void onBlurComplete() {
        Intent intent = new Intent(this.activity, AddTagActivity.class);
        intent.putExtra("geo_chat", (android.os.Parcelable) this.activity.currentChat);
        intent.putExtra("emotion_description", this.emotionDescription);
        intent.putExtra("emotion_tag", this.emotionTag);
        // The position travels as a string, so 2 arrives as "2", the same string form the activity
        // uses for its own position extras.
        intent.putExtra("emotion_position", String.valueOf(this.emotionPosition));
        // The reply reaches TaleEmotionTagActivity.onActivityResult, which branches on the result
        // code rather than on this request code.
        this.activity.startActivityForResult(intent, 111);
    }
}
