/*
 * Base for a generated data binding that holds a channel name model, either directly or through an
 * ObservableField, and exposes one status text view. Subclasses provide the setters that store
 * these values and trigger rebinding.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

public abstract class ModelBindingBase extends ViewDataBinding {
    
    public static final int sNoFlags;

    @Bindable
    public ChannelNameModel.ChannelNameData mModel;

    @Bindable
    public ObservableField<ChannelNameModel.ChannelNameData> mModelObservable;

    @NonNull
    public final TextView statusText;

    public ModelBindingBase(Object obj, View root, TextView textView) {
        // The 1 is the number of local observable fields the binding tracks.
        super(obj, root, 1);
        this.statusText = textView;
    }

    /**
     * Implemented by the concrete binding; it stores the observable model and requests a rebind.
     */
    public abstract void setModelObservable(@Nullable ObservableField<ChannelNameModel.ChannelNameData> observableValue);

    public abstract void setModel(@Nullable ChannelNameModel.ChannelNameData channelNameData);

    @Nullable
    public ChannelNameModel.ChannelNameData getModel() {
        return mModel;
    }

    static {
        sNoFlags = 0;
    }
}
