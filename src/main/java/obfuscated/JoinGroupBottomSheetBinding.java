/*
 * Abstract data-binding base for the join-group sheet. It holds the three button views a subclass
 * passes to its constructor, plus a channelModel field that only a subclass writes, through
 * setChannelModel. inflate delegates to DataBindingUtil, which builds the concrete binding for
 * fragment_join_group_bottom_sheet, and the result is returned as this type.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.lanravo.scene.chat.groups.ChannelModel;
import app.selravo.R;

/**
 * Data-binding base of fragment_join_group_bottom_sheet (written from JoinGroupBottomSheetFragment and
 * JoinGroupSuccessRunnable): the join (positive), cancel (negative) and optional buttons and the channelModel
 * variable. The mapper builds FragmentJoinGroupBottomSheetBinding.
 */
public abstract class JoinGroupBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final Button optionalButton;
    /**
     * Protected so the subclass's setChannelModel can assign it. getChannelModel returns it as is,
     * null until it is set.
     */
    @Bindable
    protected ChannelModel mChannelModel;

    protected JoinGroupBottomSheetBinding(Object bindingComponent, View root, int localFieldCount,
                                          Button positiveButton, Button negativeButton, Button optionalButton) {
        // localFieldCount is how many observable fields the subclass tracks; the base class sizes
        // its per-field listener slots from it.
        super(bindingComponent, root, localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.optionalButton = optionalButton;
    }

    public abstract void setChannelModel(@Nullable ChannelModel channelModel);

    @Nullable
    public ChannelModel getChannelModel() {
        return mChannelModel;
    }

    @NonNull
    public static JoinGroupBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_join_group_bottom_sheet, root, attachToRoot);
    }
}
