package obfuscated;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.scene.trelltvpage.home.SelravoTvTrailerProgressGroup;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Written from its binding SelravoTvHomeBinding and the TV home page's helpers (ScrollToTopRunnable
 * scrolls recyclerView, FragmentObserver4 moves trailerProgress): the base of the Selravo TV home
 * page's data binding, which stood nowhere. The page's views, its included content (headerBinding)
 * and the UI-state LiveData it binds.
 */
public abstract class HomeBindingBase extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final SelravoTvHeaderBinding headerBinding;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView logo;
    @NonNull
    public final View logoBackground;
    @NonNull
    public final NestedScrollView contentScrollView;
    @NonNull
    public final RecyclerView sectionTabs;
    /** The trailers carousel (rv_trailers). */
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SelravoTvTrailerProgressGroup trailerProgress;
    @NonNull
    public final ViewStubHolder welcomeViewStub;
    /** The loading animation shown until the home content arrives (iv_loader). */
    @NonNull
    public final ImageView ivLoader;

    @Bindable
    public LiveData<HomeUiState> homeUiState;

    public HomeBindingBase(Object bindingComponent, View root, AppBarLayout appBar,
            SelravoTvHeaderBinding headerBinding, ImageView backgroundImage, ImageView logo,
            View logoBackground, NestedScrollView contentScrollView, RecyclerView sectionTabs,
            RecyclerView recyclerView, SelravoTvTrailerProgressGroup trailerProgress,
            ViewStubHolder welcomeViewStub, ImageView ivLoader) {
        // 2 observed fields: the included content and the UI-state LiveData.
        super(bindingComponent, root, 2);
        this.appBar = appBar;
        this.headerBinding = headerBinding;
        this.backgroundImage = backgroundImage;
        this.logo = logo;
        this.logoBackground = logoBackground;
        this.contentScrollView = contentScrollView;
        this.sectionTabs = sectionTabs;
        this.recyclerView = recyclerView;
        this.trailerProgress = trailerProgress;
        this.welcomeViewStub = welcomeViewStub;
        this.ivLoader = ivLoader;
    }

    /** Inflates fragment_selravo_tv_page_home through the app's binding mapper. */
    public static SelravoTvHomeBinding inflate(@NonNull android.view.LayoutInflater inflater,
            @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return (SelravoTvHomeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                app.selravo.R.layout.fragment_selravo_tv_page_home, root, attachToRoot, null);
    }

    public abstract void setUiState(@Nullable LiveData<HomeUiState> uiState);
}
