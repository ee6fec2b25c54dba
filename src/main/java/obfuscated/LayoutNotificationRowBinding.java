/*
 * Holds direct references to the views of one notification row, each found by id once when the
 * binding is built, so a caller can fill the row without repeated lookups. inflate is the entry
 * point: it inflates the layout, attaches it to the parent if asked, and wraps the inflated view.
 * getRoot hands back that same inflated view.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.selravo.R;

/**
 * Binding of one notification row (layout_notification_row): the sender's badge and the trail
 * image, the title, message, name, time and count texts, and the card, actions and row
 * containers that the row's type shows or hides.
 */
public final class LayoutNotificationRowBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View rootLayout;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final View cardContainer;
    @NonNull
    public final View actionsContainer;

    /**
     * Each field comes from findViewById on the inflated view, which searches that view and
     * everything beneath it.
     */
    private LayoutNotificationRowBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.rootLayout = rootView.findViewById(R.id.root_layout);
        this.badgeImage = rootView.findViewById(R.id.badge_image);
        this.avatarImage = rootView.findViewById(R.id.avatar_image);
        this.titleText = rootView.findViewById(R.id.title_text);
        this.subtitleText = rootView.findViewById(R.id.subtitle_text);
        this.nameText = rootView.findViewById(R.id.name_text);
        this.timeText = rootView.findViewById(R.id.time_text);
        this.countText = rootView.findViewById(R.id.count_text);
        this.cardContainer = rootView.findViewById(R.id.card_container);
        this.actionsContainer = rootView.findViewById(R.id.actions_container);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutNotificationRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params,
        // while the attach decision is made just below.
        View root = inflater.inflate(R.layout.layout_notification_row, parent, false);
        // With attachToParent true but a null parent, the view is returned without being attached.
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new LayoutNotificationRowBinding(root);
    }
}
