/*
 * Base data binding holding two TextViews from one layout, with no observed fields. inflate builds
 * it from the terms-and-conditions bottom sheet layout without a parent and returns the concrete
 * FragmentTermsAndConditionBottomSheetBinding subclass.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public TextPairBinding(Object obj, View view, TextView textView, TextView textView2) {
        // The third argument 0 is the local field count, matching LOCAL_FIELD_COUNT.
        super(obj, view, 0);
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

    @NonNull
    public static TextPairBinding inflate(@NonNull LayoutInflater inflater) {
        // A null root with attach set to false gives a detached view, so layout params from the
        // XML root are not applied.
        return new FragmentTermsAndConditionBottomSheetBinding(null, inflater.inflate(app.lanravo.R.layout.fragment_terms_and_condition_bottom_sheet, null, false));
    }
}
