package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.features.hashtag.HashtagsAdapter;

/**
 * The binding base of a hashtag row (item_hashtag), which HashtagItemBinding implements: the
 * hashtag text view and the row's two variables, the hashtag and the listener its click calls.
 */
public abstract class HashtagItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView hashtagText;

    @Bindable
    @Nullable
    protected String hashtag;

    @Bindable
    @Nullable
    protected HashtagsAdapter.HashtagClickListener clickListener;

    protected HashtagItemBaseBinding(@Nullable Object bindingComponent, @NonNull View root, TextView hashtagText) {
        super(bindingComponent, root, 0);
        this.hashtagText = hashtagText;
    }

    public abstract void setHashtag(@Nullable String hashtag);

    public abstract void setClickListener(@Nullable HashtagsAdapter.HashtagClickListener clickListener);
}
