package obfuscated;

import android.view.View;

import app.lanravo.revamp.tags.TagsFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The tags screen's runnable that shared RunnableDispatcher under its ids other than 0: adds a
 * tag view to the fragment's tag layout.
 */
public final class TagViewAddRunnable implements Runnable {
    public final Object target;
    public final Object extra;

    public TagViewAddRunnable(Object target, Object extra) {
        super();
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void run() {
        TagsFragment fragment = (TagsFragment) this.target;
        View view = (View) this.extra;
        ContentBindingBase binding = fragment.binding;
        // Throws if the fragment's binding is null when this runs.
        Intrinsics.checkNotNull(binding);
        binding.tagsLayout.addView(view);
        return;
    }
}
