/*
 * Hands the media tab its grid, loading bar and error text as final fields, taken from the
 * inflated layout by id. The static table names three ids, mapBindings fills a four-slot array
 * with the root first, and the private constructor casts each slot to its widget type. The
 * fragment then toggles and fills these views itself, since executeBindings does nothing.
 */
package obfuscated;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.selravo.R;

/**
 * Binding of fragment_chat_media, the channel's media tab (ChatMediaFragment, which calls it ChatMediaBinding): the
 * grid, its loading view and its error text. It has no variables, so nothing is ever bound.
 */
public class FragmentChatMediaBinding extends ViewDataBinding {

    /**
     * Slot numbers are rv_media 1, pb_loading 2 and tv_error 3; they must match the array indexes
     * read in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_media, 1);
        sViewsWithIds.put(R.id.pb_loading, 2);
        sViewsWithIds.put(R.id.tv_error, 3);
    }

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final android.widget.ProgressBar loadingView;

    @NonNull
    public final android.widget.TextView errorView;

    public FragmentChatMediaBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 4 is the root plus three mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentChatMediaBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the layout's widget at that id is of another
        // type.
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.loadingView = (android.widget.ProgressBar) bindings[2];
        this.errorView = (android.widget.TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentChatMediaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null component, because nothing is bound through adapters.
        return new FragmentChatMediaBinding(null, inflater.inflate(R.layout.fragment_chat_media, root, attachToRoot));
    }

    @NonNull
    public static FragmentChatMediaBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent and not attached.
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so a change is never reported.
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
