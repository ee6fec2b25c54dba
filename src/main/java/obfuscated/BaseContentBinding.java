/*
 * Abstract data-binding base that exposes the views of one screen layout. These are a root
 * constraint layout, guide views, a content background and group, five placed icons, and title and
 * subtitle texts. Subclasses supply the view references through the constructor. The static
 * inflate builds the binding for the layout through DataBindingUtil.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.selravo.onboarding.R;

public abstract class BaseContentBinding extends ViewDataBinding {
    public static final int DEFAULT_ID;
    @NonNull
    public final View contentGuideline;
    @NonNull
    public final View contentBackground;
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ImageView iconBottom;
    @NonNull
    public final ImageView iconCenter;
    @NonNull
    public final ImageView iconEnd;
    @NonNull
    public final ImageView iconStart;
    @NonNull
    public final ImageView iconTop;
    @NonNull
    public final View iconTopGuideline;
    @NonNull
    public final View iconBottomGuideline;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    static {
        DEFAULT_ID = 0;
    }

    /**
     * Argument order differs from field order: the root constraint layout comes third, and the two
     * icon guideline views sit between the group and the icons. The 0 passed to ViewDataBinding
     * means this binding tracks no observable fields.
     */
    public BaseContentBinding(Object obj, View view, ConstraintLayout constraintLayout, View view2, View view3, Group group, View view4, View view5, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.root = constraintLayout;
        this.contentGuideline = view2;
        this.contentBackground = view3;
        this.contentGroup = group;
        this.iconTopGuideline = view4;
        this.iconBottomGuideline = view5;
        this.iconStart = imageView;
        this.iconEnd = imageView2;
        this.iconTop = imageView3;
        this.iconBottom = imageView4;
        this.iconCenter = imageView5;
        this.titleText = textView;
        this.subtitleText = textView2;
    }

    /** Inflates the age step's page (fragment_age_selection). */
    @NonNull
    public static BaseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // No binding component is passed, and the result is returned as this type, so the layout's
        // generated binding must extend it.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_age_selection, root, attachToRoot, null);
    }
}
