/*
 * Wraps the inflated episodes sheet and keeps its header in step with a SeriesDetailsVM. Only
 * inflate builds it, and the constructor looks up every view once by id. setSeriesDetailVm copies
 * the name and description into the texts and registers the shared subscribeStateCallback on the
 * model's subscribe state. Each later change to that state then runs showSubscribeState, which
 * shows one of the two subscribe buttons and hides the other. setClickCallback touches only the
 * button listeners, so it and setSeriesDetailVm can be called in either order.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.lanravo.R;
import app.lanravo.revamp.features.trelltvepisodedrawer.SelravoTvEpisodesBottomSheetFragment;
import app.lanravo.revamp.features.trelltvepisodedrawer.vm.SeriesDetailsVM;

/**
 * Binding of the episodes sheet (fragment_selravo_tv_episodes_bottom_sheet): the header with the
 * series texts, the subscribe / subscribed / close buttons, the episode grid and the cast row.
 * Its variables are the click callback, wired to the three buttons, and the series view model,
 * whose texts it shows and whose subscribe state picks the subscribe or subscribed button.
 */
public final class FragmentSelravoTvEpisodesBottomSheetBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final View topLayout;
    @NonNull
    public final TextView tvSeriesName;
    @NonNull
    public final TextView tvSeriesDescription;
    @NonNull
    public final View btnSubscribe;
    @NonNull
    public final View btnSubscribed;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RecyclerView rvEpisodes;
    @NonNull
    public final View castLayout;
    @NonNull
    public final RecyclerView rvCast;
    @NonNull
    public final ImageView ivCastRightArrow;

    /**
     * The model now being observed, kept so the callback can be removed from it when another
     * model, or null, is set.
     */
    @Nullable
    private SeriesDetailsVM seriesDetailVm;

    /**
     * One callback instance serves the binding's whole life, because
     * removeOnPropertyChangedCallback matches by object, so the instance added must be the one
     * later removed.
     */
    private final Observable.OnPropertyChangedCallback subscribeStateCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            showSubscribeState();
        }
    };

    /**
     * Each view is looked up once here; findViewById searches the root and all its descendants, so
     * a view may sit at any depth.
     */
    private FragmentSelravoTvEpisodesBottomSheetBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.topLayout = rootView.findViewById(R.id.topLayout);
        this.tvSeriesName = rootView.findViewById(R.id.tvSeriesName);
        this.tvSeriesDescription = rootView.findViewById(R.id.tvSeriesDescription);
        this.btnSubscribe = rootView.findViewById(R.id.btnSubscribe);
        this.btnSubscribed = rootView.findViewById(R.id.btnSubscribed);
        this.ivClose = rootView.findViewById(R.id.ivClose);
        this.rvEpisodes = rootView.findViewById(R.id.rvEpisodes);
        this.castLayout = rootView.findViewById(R.id.castLayout);
        this.rvCast = rootView.findViewById(R.id.rvCast);
        this.ivCastRightArrow = rootView.findViewById(R.id.ivCastRightArrow);
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * A null callback clears all three listeners, so the buttons stop calling the previous
     * callback; otherwise each button forwards to its own callback method.
     */
    public void setClickCallback(@Nullable SelravoTvEpisodesBottomSheetFragment.EpisodesBottomSheetClickCallback callback) {
        if (callback == null) {
            btnSubscribe.setOnClickListener(null);
            btnSubscribed.setOnClickListener(null);
            ivClose.setOnClickListener(null);
            return;
        }
        btnSubscribe.setOnClickListener(v -> callback.onSubscribeClick());
        btnSubscribed.setOnClickListener(v -> callback.onSubscribedClick());
        ivClose.setOnClickListener(v -> callback.onCloseClick());
    }

    public void setSeriesDetailVm(@Nullable SeriesDetailsVM vm) {
        // Detach from the old model first, so its subscribe-state changes no longer toggle these
        // buttons after it is replaced.
        if (seriesDetailVm != null) {
            seriesDetailVm.getSubscribeState().removeOnPropertyChangedCallback(subscribeStateCallback);
        }
        seriesDetailVm = vm;
        // With null, the texts and button visibility keep whatever the previous model set.
        if (vm == null) {
            return;
        }
        // The name and description are read once and not observed; only the subscribe state is
        // watched.
        tvSeriesName.setText(vm.getSeriesName().get());
        tvSeriesDescription.setText(vm.getDescription().get());
        vm.getSubscribeState().addOnPropertyChangedCallback(subscribeStateCallback);
        // Apply the current state now, since the callback fires only on later changes.
        showSubscribeState();
    }

    private void showSubscribeState() {
        // A null model counts as not subscribed. Example: a state of true hides btnSubscribe and
        // shows btnSubscribed, and false does the opposite, so one of the two is visible at a
        // time.
        boolean subscribed = seriesDetailVm != null && seriesDetailVm.getSubscribeState().get();
        btnSubscribe.setVisibility(subscribed ? View.GONE : View.VISIBLE);
        btnSubscribed.setVisibility(subscribed ? View.VISIBLE : View.GONE);
    }

    @NonNull
    public static FragmentSelravoTvEpisodesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Not attached: the sheet returns the root from onCreateView.
        return new FragmentSelravoTvEpisodesBottomSheetBinding(
                inflater.inflate(R.layout.fragment_selravo_tv_episodes_bottom_sheet, null, false));
    }
}
