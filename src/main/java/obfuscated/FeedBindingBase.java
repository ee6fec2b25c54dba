package obfuscated;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selravo.toro.widget.Container;

/**
 * Base binding for a feed with two refresh layouts, header and footer state bindings, a scroll
 * view and a recycler container.
 */
public abstract class FeedBindingBase extends ViewDataBinding {

	public static final int INITIAL_FLAGS = 0;

	@NonNull
	public final Container recyclerContainer;

	@NonNull
	public final LayoutStateBinding headerLayout;

	@NonNull
	public final LayoutStateBinding footerLayout;

	@NonNull
	public final SwipeRefreshLayout refreshLayout;

	@NonNull
	public final SwipeRefreshLayout secondaryRefreshLayout;

	@NonNull
	public final NestedScrollView scrollView;

	/**
	 * Arguments are positional. Swapping the two SwipeRefreshLayouts, or header and footer, still
	 * compiles but binds the wrong views.
	 */
	public FeedBindingBase(Object bindingComponent,
							  View root,
							  SwipeRefreshLayout refreshLayout,
							  LayoutStateBinding headerLayout,
							  NestedScrollView scrollView,
							  LayoutStateBinding footerLayout,
							  Container recyclerContainer,
							  SwipeRefreshLayout secondaryRefreshLayout) {
		// 2 is the count of observable local fields, so subclass local field ids must stay below
		// 2.
		super(bindingComponent, root, 2);

		this.refreshLayout = refreshLayout;
		this.headerLayout = headerLayout;
		this.scrollView = scrollView;
		this.footerLayout = footerLayout;
		this.recyclerContainer = recyclerContainer;
		this.secondaryRefreshLayout = secondaryRefreshLayout;
	}
}
