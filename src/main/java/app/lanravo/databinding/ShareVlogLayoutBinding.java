/*
 * Abstract binding for a vlog share screen, exposing a progress bar, seven images, three texts,
 * two constraint layouts and a divider view. It has no view model and no bindable property. The
 * constructor receives twenty-five views in a fixed order and keeps fourteen of them under generic
 * field names. Callers reach each view through the field the constructor assigns it to.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ShareVlogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final ImageView imageView7;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ConstraintLayout constraintLayout1;
    @NonNull
    public final ConstraintLayout constraintLayout2;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView textView3;

    /**
     * Parameters are positional, and the fields take: thumbnailImage to imageView1, playImage to
     * imageView2, spamText to textView1, then the rest, overnight, offroad, expedition and bicycle
     * images to imageView3 through imageView7. otherText goes to textView2 and descriptionTextView
     * to textView3.
     */
    public ShareVlogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView3, ProgressBar progressBar, ImageView thumbnailImage, TextView messageTextView,
                                     ImageView playImage, TextView spamText,  Guideline guideline1,
                                     Guideline guideline2, ImageView typeImage, ImageView restImage, ImageView overnightImage,
                                     ImageView offroadImage, ImageView expeditionImage, ImageView bicycleImage, TextView otherText,
                                     ConstraintLayout badSeasonMainContainer, RelativeLayout introRelativeLayout,  ConstraintLayout mainLayout,
                                     View dividerView,  ConstraintLayout constraintLayout3,  TextView vlogNameTxt,
                                     TextView readyToUplaodTxt, TextView durationTextView, TextView descriptionTextView,
                                     TextView categoryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.imageView1 = thumbnailImage;
        this.imageView2 = playImage;
        this.textView1 = spamText;
        this.imageView3 = restImage;
        this.imageView4 = overnightImage;
        this.imageView5 = offroadImage;
        this.imageView6 = expeditionImage;
        this.imageView7 = bicycleImage;
        this.textView2 = otherText;
        // badSeasonMainContainer becomes constraintLayout1 and mainLayout becomes
        // constraintLayout2. Swapping the two at the call site would compile but point each field
        // at the other layout.
        this.constraintLayout1 = badSeasonMainContainer;
        this.constraintLayout2 = mainLayout;
        this.divider = dividerView;
        this.textView3 = descriptionTextView;

    }
}
