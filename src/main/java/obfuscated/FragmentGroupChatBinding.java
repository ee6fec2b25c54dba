/*
 * Builds the group chat page binding by finding eight views by id in the inflated layout and
 * handing them to the GroupChatBinding base. The views are a scroll view and its content, the
 * joined-groups title and channel list, two group lists, and a loading bar with its image. The
 * binding has no variables, and construction tags the root and schedules an empty rebind.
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
 * Binding of fragment_group_chat: the views of its base GroupChatBinding, by id. It has no variables, so nothing
 * is ever bound.
 */
public class FragmentGroupChatBinding extends GroupChatBinding {

    /**
     * Ids map to slots 1 to 8 in the order the base constructor takes its view arguments; any
     * renumbering here must be mirrored in the casts below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 1);
        sViewsWithIds.put(R.id.content_view, 2);
        sViewsWithIds.put(R.id.tv_joined_groups, 3);
        sViewsWithIds.put(R.id.joined_channels_view, 4);
        sViewsWithIds.put(R.id.rv_trending_groups, 5);
        sViewsWithIds.put(R.id.rv_suggested_groups, 6);
        sViewsWithIds.put(R.id.loading_view, 7);
        sViewsWithIds.put(R.id.loader_image, 8);
    }

    public FragmentGroupChatBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 9 counts the root and the eight mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentGroupChatBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // joined_channels_view is cast to the Stream chat SDK's ChannelListView, so the layout
        // must use that widget at this id; the other views follow in slot order.
        super(bindingComponent, root, 0, (androidx.core.widget.NestedScrollView) bindings[1],
                (android.widget.LinearLayout) bindings[2], (android.widget.TextView) bindings[3],
                (io.getstream.chat.android.ui.channel.list.ChannelListView) bindings[4],
                (androidx.recyclerview.widget.RecyclerView) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[6],
                (android.widget.ProgressBar) bindings[7], (android.widget.ImageView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the view joins root; root may be null.
        return new FragmentGroupChatBinding(null, inflater.inflate(R.layout.fragment_group_chat, root, attachToRoot));
    }

    @NonNull
    public static FragmentGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, null, false);
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no binding work is ever pending.
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
    }
}
