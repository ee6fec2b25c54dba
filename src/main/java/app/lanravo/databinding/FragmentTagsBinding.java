/*
 * Holds the tags screen's view fields and its bindable TagsVM, with setVm left to a subclass. The
 * constructor takes 22 views in a fixed order and stores eight of them as public final fields.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.tags.TagsVM;
import app.lanravo.ui.widgets.FlowLayout;

public abstract class FragmentTagsBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final RelativeLayout relativeLayout3;
    @NonNull
    public final RelativeLayout relativeLayout4;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final TextView textView7;
    @Bindable
    public TagsVM mVm;

    /**
     * Views are matched by position, so a subclass must pass them in the declared order;
     * _localFieldCount is the number of observable slots it watches.
     */
    public FragmentTagsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout relativeLayout1, ImageView imageView1, TextView textView1, RelativeLayout relativeLayout2, LinearLayout linearLayout1, ImageView imageView2, TextView textView2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView textView3, FlowLayout flowLayout, ImageView imageView3, ImageView imageView4, TextView textView4, RelativeLayout relativeLayout5, TextView textView5, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView6, ImageView imageView5, TextView textView7) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout1 = relativeLayout1;
        this.imageView2 = imageView2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.linearLayout4 = linearLayout4;
        this.textView7 = textView7;
    }

    public abstract void setVm(@Nullable TagsVM vm);
}
