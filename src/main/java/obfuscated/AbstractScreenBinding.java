/*
 * Data-binding holder for one screen layout. The constructor supplies, as final fields, a header
 * card binding, a loading view, a nested contacts-list binding and a title text view.
 */
package obfuscated;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractScreenBinding extends ViewDataBinding {
    @NonNull
    public final BaseCardBinding headerBinding;
    @NonNull
    public final View loadingView;
    @NonNull
    public final FriendsContactsListBinding contactsList;
    @NonNull
    public final TextView titleView;

    public AbstractScreenBinding(Object obj, View view, BaseCardBinding baseCardBinding, View loadingView, FriendsContactsListBinding friendsContactsListBinding, TextView textView) {
        // The 2 tells ViewDataBinding how many local observable fields it tracks.
        super(obj, view, 2);
        this.headerBinding = baseCardBinding;
        this.loadingView = loadingView;
        this.contactsList = friendsContactsListBinding;
        this.titleView = textView;
    }
}
