/*
 * A plain holder for one list item's views, with no behavior of its own. The constructor takes the
 * views in a fixed order and stores the root, icon, title, progress bar and subtitle in final
 * fields that never change afterwards.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemViews {
    @NonNull
    public final View root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView subtitle;

    public ItemViews(@NonNull View view, @NonNull ImageView imageView, @NonNull TextView textView, @NonNull ProgressBar progressBar, @NonNull TextView textView2, @NonNull RecyclerView recyclerView) {
        this.root = view;
        this.icon = imageView;
        this.title = textView;
        this.progressBar = progressBar;
        this.subtitle = textView2;
    }
}
