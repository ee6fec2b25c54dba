/*
 * Data-binding base class for the user profile tabs layout. It keeps typed references to the
 * trails container, two swipe-refresh layouts, a nested scroll view and two separate included
 * empty-profile bindings. inflate() builds the binding for that layout.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.selravo.R;

import app.lanravo.util.toro.widget.Container;

public abstract class FeedBindingBase extends ViewDataBinding {

	public static final int INITIAL_FLAGS = 0;

	@NonNull
	public final Container recyclerViewTrails;

	@NonNull
	public final LayoutEmptyUserProfileBinding layoutEmptyUser;

	@NonNull
	public final LayoutEmptyUserProfileBinding emptyLayout;

	@NonNull
	public final SwipeRefreshLayout emptyLayoutSwipe;

	@NonNull
	public final SwipeRefreshLayout swipeRefresh;

	@NonNull
	public final NestedScrollView nestedScrollView;

	public FeedBindingBase(Object bindingComponent,
							  View root,
							  SwipeRefreshLayout emptyLayoutSwipe,
							  LayoutEmptyUserProfileBinding layoutEmptyUser,
							  NestedScrollView nestedScrollView,
							  LayoutEmptyUserProfileBinding emptyLayout,
							  Container recyclerViewTrails,
							  SwipeRefreshLayout swipeRefresh) {
		// The 2 passed to ViewDataBinding is the number of observable local fields this binding
		// tracks.
		super(bindingComponent, root, 2);

		this.emptyLayoutSwipe = emptyLayoutSwipe;
		this.layoutEmptyUser = layoutEmptyUser;
		this.nestedScrollView = nestedScrollView;
		this.emptyLayout = emptyLayout;
		this.recyclerViewTrails = recyclerViewTrails;
		this.swipeRefresh = swipeRefresh;
	}

	@NonNull
	public static FeedBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// No DataBindingComponent is passed. If attachToRoot is true, the inflated view is added
		// to root, which must then be non-null. The cast holds only when the layout's binding
		// extends this class.
		return (FeedBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_profile_tabs, root, attachToRoot, null);
	}
}
