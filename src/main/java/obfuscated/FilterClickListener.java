/*
 * Handles a tap on a filter row. It stores the tapped position as the adapter's selection,
 * refreshes the list, then applies the selected filter to whichever activity owns the adapter's
 * context. For the video activity it builds a GL filter and hands it to the player view. For the
 * image activity it chooses a renderer setup by filter value and shows the filtered bitmap.
 * Checked exceptions, such as from opening asset files, are rethrown unchecked through
 * sneakyThrow.
 */
package obfuscated;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.revamp.activity.ApplyFilterActivity;
import app.lanravo.revamp.activity.ApplyImageFilter;
import app.lanravo.revamp.model.Filter;

import com.daasuu.gpuv.player.GPUPlayerView;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Row whose position is read at click time, not when the listener is built.
     */
    public final FilterAdapter.FilterViewHolder holder;
    /**
     * Shared adapter state: the selection index, the item list and the hosting context are all
     * read and written through it.
     */
    public final FilterAdapter adapter;

    @Override
    public final void onClick(View view) {
        try {
            RecyclerView.ViewHolder holder = this.holder;
            FilterAdapter adapter = this.adapter;
            // RecyclerView returns -1 (NO_POSITION) when the holder has no current position. That
            // -1 is still stored as the selection, but the -1 checks below then skip applying any
            // filter.
            int adapterPosition = holder.getAdapterPosition();
            String.valueOf(adapterPosition);
            // The selection is set before notifyDataSetChanged so that rows rebound by the refresh
            // see the new value.
            adapter.selectedPosition = adapterPosition;
            adapter.notifyDataSetChanged();
            Context context = adapter.context;
            // At most one branch runs: the video branch returns early, so the image branch is only
            // reached when the context is not that activity.
            if (context instanceof ApplyFilterActivity && adapter.selectedPosition != -1) {
                ApplyFilterActivity activity = (ApplyFilterActivity) adapter.context;
                Filter filter = adapter.items.get(adapter.selectedPosition).getFilter();
                filter.getTitle();
                // Both the plain filter and its GL form are kept on the activity. The GL form is
                // built with the activity passed in.
                activity.filter = filter;
                activity.glFilter = Filter.Companion.createGlFilter(activity, filter);
                GPUPlayerView playerView = activity.getBinding().videoPlayer.getPlayerView();
                // With no player view, the GL filter stays stored on the activity but is not
                // applied to any view.
                if (playerView != null) {
                    playerView.setGlFilter(activity.glFilter);
                }
                return;
            }
            Context context1 = adapter.context;
            if (context1 instanceof ApplyImageFilter && adapter.selectedPosition != -1) {
                ApplyImageFilter activity = (ApplyImageFilter) adapter.context;
                Filter adapterFilter = adapter.items.get(adapter.selectedPosition).getFilter();
                adapterFilter.getTitle();
                activity.filter = adapterFilter;
                // Each case builds a new FilterRenderer, sets one filter and shows the result of
                // running it over getBitmap2(). Enum values with no case here leave the image view
                // as it was.
                switch (adapterFilter) {
                    case VIGNETTE: {
                        FilterRenderer renderer = new FilterRenderer(activity);
                        // Passes a centre point of (0.5, 0.5) and a three-element float array of
                        // zeros.
                        renderer.setFilter(new VignetteFilter(new PointF(0.5F, 0.5F), new float[]{0.0F, 0.0F, 0.0F}));
                        activity.getBinding().imageView.setImageBitmap(renderer.applyFilter(activity.getBitmap2()));
                        break;
                    }
                    case SEPIA: {
                        FilterRenderer renderer = new FilterRenderer(activity);
                        renderer.setFilter(new SepiaFilter());
                        activity.getBinding().imageView.setImageBitmap(renderer.applyFilter(activity.getBitmap2()));
                        break;
                    }
                    case TikToKF2: {
                        FilterRenderer renderer = new FilterRenderer(activity);
                        ToneCurveFilter curveFilter = new ToneCurveFilter();
                        // Tone-curve cases load a curve file from the app assets. open() can throw
                        // IOException, which reaches the catch block and is rethrown unchanged.
                        curveFilter.loadCurve(activity.getAssets().open("filters/tiktokf2.acv"));
                        renderer.setFilter(curveFilter);
                        activity.getBinding().imageView.setImageBitmap(renderer.applyFilter(activity.getBitmap2()));
                        break;
                    }
                    case TikTokS2: {
                        FilterRenderer renderer = new FilterRenderer(activity);
                        ToneCurveFilter curveFilter = new ToneCurveFilter();
                        curveFilter.loadCurve(activity.getAssets().open("filters/tiktoks2.acv"));
                        renderer.setFilter(curveFilter);
                        activity.getBinding().imageView.setImageBitmap(renderer.applyFilter(activity.getBitmap2()));
                        break;
                    }
                    case TikToKF3: {
                        FilterRenderer renderer = new FilterRenderer(activity);
                        ToneCurveFilter curveFilter = new ToneCurveFilter();
                        curveFilter.loadCurve(activity.getAssets().open("filters/tiktokf3.acv"));
                        renderer.setFilter(curveFilter);
                        activity.getBinding().imageView.setImageBitmap(renderer.applyFilter(activity.getBitmap2()));
                        break;
                    }
                    case PRESET_1: {
                        FilterRenderer renderer = new FilterRenderer(activity);
                        ToneCurveFilter curveFilter = new ToneCurveFilter();
                        curveFilter.loadCurve(activity.getAssets().open("filters/preset-1.acv"));
                        renderer.setFilter(curveFilter);
                        activity.getBinding().imageView.setImageBitmap(renderer.applyFilter(activity.getBitmap2()));
                        break;
                    }
                    case SATURATION: {
                        FilterRenderer renderer = new FilterRenderer(activity);
                        renderer.setFilter(new SaturationFilter());
                        activity.getBinding().imageView.setImageBitmap(renderer.applyFilter(activity.getBitmap2()));
                        break;
                    }
                    case GRAY_SCALE: {
                        FilterRenderer renderer = new FilterRenderer(activity);
                        renderer.setFilter(new GrayscaleFilter());
                        activity.getBinding().imageView.setImageBitmap(renderer.applyFilter(activity.getBitmap2()));
                        break;
                    }
                    case InShotBright: {
                        FilterRenderer renderer = new FilterRenderer(activity);
                        ToneCurveFilter curveFilter = new ToneCurveFilter();
                        curveFilter.loadCurve(activity.getAssets().open("filters/inshot-bright.acv"));
                        renderer.setFilter(curveFilter);
                        activity.getBinding().imageView.setImageBitmap(renderer.applyFilter(activity.getBitmap2()));
                        break;
                    }
                    case InShotNatural: {
                        FilterRenderer renderer = new FilterRenderer(activity);
                        ToneCurveFilter curveFilter = new ToneCurveFilter();
                        curveFilter.loadCurve(activity.getAssets().open("filters/inshot-natural.acv"));
                        renderer.setFilter(curveFilter);
                        activity.getBinding().imageView.setImageBitmap(renderer.applyFilter(activity.getBitmap2()));
                        break;
                    }
                    // DEFAULT shows the bitmap from getBitmap2() directly, without a renderer.
                    case DEFAULT:      activity.getBinding().imageView.setImageBitmap(activity.getBitmap2()); break;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so the outer throw is never reached. It only lets this
            // statement end the path.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Both references must be non-null by the time a click arrives, because onClick dereferences
     * them without checks.
     */
    public FilterClickListener(FilterAdapter.FilterViewHolder holder, FilterAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    // Rethrows checked exceptions (e.g. from opening assets) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so nothing is checked and the original Throwable
        // propagates unchanged, whether checked or not.
        throw (T) thrown;
    }
}
