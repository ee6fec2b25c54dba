/*
 * Abstract data-binding base that exposes a layout's image view, two radio buttons and their radio
 * group as non-null fields, each set once by the constructor.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupDataBinding extends ViewDataBinding {

    public static final int DEFAULT_ID;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RadioButton firstRadioButton;
    @NonNull
    public final RadioButton secondRadioButton;
    @NonNull
    public final RadioGroup radioGroup;

    static {
        DEFAULT_ID = 0;
    }

    public RadioGroupDataBinding(Object obj, View view, ImageView imageView, RadioButton radioButton, RadioButton radioButton2, RadioGroup radioGroup) {
        // The zero passed to ViewDataBinding is its count of local field observers, so this
        // binding observes no observable fields.
        super(obj, view, 0);
        this.imageView = imageView;
        this.firstRadioButton = radioButton;
        this.secondRadioButton = radioButton2;
        this.radioGroup = radioGroup;
    }
}
