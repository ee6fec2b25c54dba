package obfuscated;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Written from SelravoTvHomeBinding (it stood nowhere): the base of the binding of the TV home page's
 * included content (layout_trelltv_page_home_content), to which the page passes its UI-state LiveData.
 */
public abstract class SelravoTvHeaderBinding extends ViewDataBinding {
    @Bindable
    public LiveData<HomeUiState> mUiState;

    /** The content's section rows (the page's observers and scroll listener fill and read them). */
    public final RecyclerView rvNewEpisodes;
    public final RecyclerView rvTrendingNow;
    public final RecyclerView rvReadyBinge;
    public final RecyclerView rvLanguage;
    public final RecyclerView rvComingSoon;

    public SelravoTvHeaderBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvNewEpisodes,
            RecyclerView rvTrendingNow, RecyclerView rvReadyBinge, RecyclerView rvLanguage, RecyclerView rvComingSoon) {
        super(bindingComponent, root, localFieldCount);
        this.rvNewEpisodes = rvNewEpisodes;
        this.rvTrendingNow = rvTrendingNow;
        this.rvReadyBinge = rvReadyBinge;
        this.rvLanguage = rvLanguage;
        this.rvComingSoon = rvComingSoon;
    }

    public abstract void setUiState(@Nullable LiveData<HomeUiState> uiState);
}
