/*
 * Abstract binding for the ratings screen: holds its buttons, rating bar, progress bar, layouts
 * and comment field, plus a bindable RatingsVM that a generated subclass sets through
 * setViewModel. Three accessors hand out stored views under other names, so callers of
 * getFeedbackOptions, getSuggestionText and getRecordFeedback receive ratingsLayout, commentEdit
 * and reviewLayout.
 */
package app.lanravo.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.lanravo.revamp.activity.RatingsVM;
import app.lanravo.ui.widgets.ripple.RipplePulseLayout;

public abstract class ActivityRatingsBinding extends ViewDataBinding {
    /**
     * Read back by getViewModel; stays null until a view model is set.
     */
    @Bindable
    protected RatingsVM mViewModel;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final LinearLayout ratingsLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final LinearLayout ratingsContainer;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView starIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout reviewLayout;
    @NonNull
    public final Button okButton;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final EditText commentEdit;

    /**
     * Views are matched by position, not name, so this order must match the subclass's super call;
     * same-typed parameters such as the three LinearLayouts or three Buttons would swap silently
     * if reordered.
     */
    public ActivityRatingsBinding(Object bindingComponent, View root, int localFieldCount, Button cancelButton, ImageView closeIcon, LinearLayout buttonLayout, LinearLayout ratingsLayout, ProgressBar progressBar, RipplePulseLayout ripplePulseLayout, CardView cardView, RatingBar ratingBar, LinearLayout ratingsContainer, ConstraintLayout rootLayout, ScrollView scrollView, ImageView starIcon, TextView titleText, LinearLayout reviewLayout, Button okButton, Button submitButton, EditText commentEdit) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.closeIcon = closeIcon;
        this.buttonLayout = buttonLayout;
        this.ratingsLayout = ratingsLayout;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.ratingsContainer = ratingsContainer;
        this.rootLayout = rootLayout;
        this.starIcon = starIcon;
        this.titleText = titleText;
        this.reviewLayout = reviewLayout;
        this.okButton = okButton;
        this.submitButton = submitButton;
        this.commentEdit = commentEdit;
    }

    /**
     * getViewModel returns mViewModel, so an implementation must store the model in that field for
     * the getter to see it.
     */
    public abstract void setViewModel(@Nullable RatingsVM viewModel);

    @Nullable
    public RatingsVM getViewModel() {
        // Returns null before any view model has been set.
        return mViewModel;
    }

    /** The options shown after a low rating (RatingsFragment's name): the layout that follows isRecording. */
    @NonNull
    public LinearLayout getFeedbackOptions() {
        return ratingsLayout;
    }

    /** The written feedback (RatingsFragment's name): the text bound to the view model's audioUrl. */
    @NonNull
    public EditText getSuggestionText() {
        return commentEdit;
    }

    /** The record button (RatingsFragment's name): the layout whose click starts or stops recording. */
    @NonNull
    public LinearLayout getRecordFeedback() {
        return reviewLayout;
    }
}
