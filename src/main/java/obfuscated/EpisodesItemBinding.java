/*
 * Binds an episode card to an EpisodeDetailVM and keeps the card in step with it. The constructor
 * looks up the three child views once and sends taps on the root to whichever VM is current.
 * setViewModel moves one shared change callback from the old VM's episode number, view count and
 * thumbnail observables to the new VM's. show copies all three current values into the views, so
 * any change to one of them redraws the whole card.
 */
package obfuscated;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;

import app.lanravo.R;
import app.lanravo.revamp.features.trelltvepisodedrawer.vm.EpisodeDetailVM;

/**
 * Binding of one episode card of the episodes sheet (layout_selravo_tv_episodes_item): thumbnail,
 * episode number and view count from the bound EpisodeDetailVM; a tap on the card is the VM's
 * episodeItemClick.
 */
public final class EpisodesItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final ImageView ivThumbnail;
    @NonNull
    public final TextView tvEpisodeNumber;
    @NonNull
    public final TextView tvViewsCount;

    @Nullable
    private EpisodeDetailVM viewModel;

    /**
     * One callback instance serves all three observables, so setViewModel can detach it from each.
     * It ignores which property changed and always redraws everything.
     */
    private final Observable.OnPropertyChangedCallback refresh = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            show();
        }
    };

    private EpisodesItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        this.ivThumbnail = rootView.findViewById(R.id.ivThumbnail);
        this.tvEpisodeNumber = rootView.findViewById(R.id.tvEpisodeNumber);
        this.tvViewsCount = rootView.findViewById(R.id.tvViewsCount);
        // The viewModel field is read at click time, so a recycled card sends taps to the VM it
        // shows now. With no VM set, a tap does nothing.
        rootView.setOnClickListener(v -> {
            if (viewModel != null) {
                viewModel.episodeItemClick();
            }
        });
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @Nullable
    public EpisodeDetailVM getViewModel() {
        return viewModel;
    }

    public void setViewModel(@Nullable EpisodeDetailVM vm) {
        // The old VM is unsubscribed first, so a recycled card is not redrawn by changes to an
        // episode it no longer shows.
        if (viewModel != null) {
            viewModel.getEpisodeNumber().removeOnPropertyChangedCallback(refresh);
            viewModel.getViewsCount().removeOnPropertyChangedCallback(refresh);
            viewModel.getThumbnailUrl().removeOnPropertyChangedCallback(refresh);
        }
        viewModel = vm;
        if (vm != null) {
            vm.getEpisodeNumber().addOnPropertyChangedCallback(refresh);
            vm.getViewsCount().addOnPropertyChangedCallback(refresh);
            vm.getThumbnailUrl().addOnPropertyChangedCallback(refresh);
        }
        // The card is drawn at once because the callback fires only on later changes. With a null
        // vm, show returns early and the views keep whatever they showed before.
        show();
    }

    private void show() {
        if (viewModel == null) {
            return;
        }
        Integer number = viewModel.getEpisodeNumber().get();
        // A null value clears the text instead of printing "null". Values are shown unformatted:
        // views 12500 appears as "12500".
        tvEpisodeNumber.setText(number != null ? String.valueOf(number) : null);
        Long views = viewModel.getViewsCount().get();
        tvViewsCount.setText(views != null ? String.valueOf(views) : null);
        Glide.with(ivThumbnail).load(viewModel.getThumbnailUrl().get()).into(ivThumbnail);
    }

    @NonNull
    public static EpisodesItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated against the parent without attaching, so it gets the parent's
        // layout params. It is added by hand only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_selravo_tv_episodes_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new EpisodesItemBinding(root);
    }
}
