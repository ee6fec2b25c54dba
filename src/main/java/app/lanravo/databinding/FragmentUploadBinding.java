/*
 * Holds the upload screen's view fields and its bindable UploadVM, with setVm left to a subclass.
 * The constructor takes 15 views by position and stores 14 as public final fields; the CardView
 * argument is not kept.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.watch.vm.UploadVM;
import app.lanravo.util.GradientTextView;

public abstract class FragmentUploadBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar1;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final ImageView imageView1;
    /**
     * A ConstraintLayout Group, whose visibility applies to every view it references.
     */
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ProgressBar progressBar2;
    @NonNull
    public final GradientTextView gradientTextView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @Bindable
    public UploadVM mVm;

    /**
     * Views must arrive in the declared order, since each is matched by position; _localFieldCount
     * is the number of observable slots the subclass watches.
     */
    public FragmentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar1, TextView textView1, ImageView imageView1, Group group, CardView cardView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ProgressBar progressBar2, GradientTextView gradientTextView, TextView textView2, TextView textView3, TextView textView4, ConstraintLayout constraintLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar1 = progressBar1;
        this.textView1 = textView1;
        this.imageView1 = imageView1;
        this.group = group;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.progressBar2 = progressBar2;
        this.gradientTextView = gradientTextView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.constraintLayout = constraintLayout;
    }

    public abstract void setVm(@Nullable UploadVM vm);
}
