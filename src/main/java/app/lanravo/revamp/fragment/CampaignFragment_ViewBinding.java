/*
 * Connects CampaignFragment to its layout. The constructor looks up the target layout, trail text,
 * button text and back icon by id, each of which must exist with the stated type, and stores them
 * on the fragment. unbind sets all four fields back to null and drops the fragment; a second call
 * throws because the stored target is already null.
 */
package app.lanravo.revamp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import app.lanravo.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CampaignFragment_ViewBinding implements Unbinder {
    public CampaignFragment target;

    @UiThread
    public CampaignFragment_ViewBinding(CampaignFragment target, View source) {
        this.target = target;

        target.mCampaignTargetLayout = Utils.findRequiredViewAsType(source, R.id.campaignTargetLayout, "field 'mCampaignTargetLayout'", RelativeLayout.class);
        target.mCampaignTrailTextView = Utils.findRequiredViewAsType(source, R.id.campaignTrailTextView, "field 'mCampaignTrailTextView'", TextView.class);
        target.mCampaignButtonTextView = Utils.findRequiredViewAsType(source, R.id.campaignButtonTextView, "field 'mCampaignButtonTextView'", TextView.class);
        target.mBackImageView = Utils.findRequiredViewAsType(source, R.id.backImageView, "field 'mBackImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before clearing the field, so the views can still be
        // nulled on it after the binding lets go.
        CampaignFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCampaignTargetLayout = null;
        target.mCampaignTrailTextView = null;
        target.mCampaignButtonTextView = null;
        target.mBackImageView = null;
    }
}
