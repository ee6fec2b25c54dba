package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.getstream.chat.android.ui.channel.list.ChannelListView;

/**
 * Base of the Groups page's binding (fragment_group_chat), written from its callers: GroupChatFragment and the
 * observers and callbacks of the page read these views. The suggested groups' list is read as rvSuggestedGroups
 * and as recyclerView, the joined groups' list as joinedChannelsView: each name is the same view.
 */
public abstract class GroupChatBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final TextView tvJoinedGroups;
    @NonNull
    public final ChannelListView joinedChannelsView;
    @NonNull
    public final RecyclerView rvTrendingGroups;
    @NonNull
    public final RecyclerView rvSuggestedGroups;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ProgressBar loadingView;
    @NonNull
    public final ImageView loaderImage;

    protected GroupChatBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount,
            NestedScrollView scrollView, LinearLayout contentView, TextView tvJoinedGroups,
            ChannelListView joinedChannelsView, RecyclerView rvTrendingGroups, RecyclerView rvSuggestedGroups,
            ProgressBar loadingView, ImageView loaderImage) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.contentView = contentView;
        this.tvJoinedGroups = tvJoinedGroups;
        this.joinedChannelsView = joinedChannelsView;
        this.rvTrendingGroups = rvTrendingGroups;
        this.rvSuggestedGroups = rvSuggestedGroups;
        this.recyclerView = rvSuggestedGroups;
        this.loadingView = loadingView;
        this.loaderImage = loaderImage;
    }
}
