/*
 * On click, posts the stored comment result data to RxBus's default bus under the
 * "COMMENTS_USERIMAGE_ONCLICK" tag, where subscribers to that tag receive it.
 */
package obfuscated;

import android.view.View;

import app.lanravo.revamp.model.UserComments;

import com.hwangjr.rxbus.RxBus;

public final class UserImageClickListener implements View.OnClickListener {
    public final UserComments.ResultData resultData;

    public UserImageClickListener(UserComments.ResultData resultData) {
        this.resultData = resultData;
    }

    @Override
    public final void onClick(View view) {
        RxBus.get().post("COMMENTS_USERIMAGE_ONCLICK", this.resultData);
    }
}
