package obsfuctaed;

import android.view.View;

import app.lanravo.revamp.model.DiscoverBuckets;

import com.hwangjr.rxbus.RxBus;

import java.util.List;

/**
 * The title of a discover buckets row: like the row's see-all card, it posts "BUCKETS_ALL" with the
 * row's filter id, and DiscoverFeedFragment opens the buckets page for it.
 */
public class BucketsTitleClickListener implements View.OnClickListener {
    public final List<DiscoverBuckets> buckets;

    public BucketsTitleClickListener(List<DiscoverBuckets> buckets) {
        this.buckets = buckets;
    }

    @Override
    public void onClick(View view) {
        RxBus.get().post("BUCKETS_ALL", buckets.get(0).getFilterId() + "");
    }
}
