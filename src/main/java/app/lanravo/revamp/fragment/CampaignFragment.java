/*
 * Shows a campaign screen whose main button either opens post creation or shares a trail, chosen
 * by the target page passed in the bundle. loadData reads the trail ids and target page and sets
 * the button label, and onClick acts on those fields. The main button does nothing while
 * targetPage is unset. The back icon and the Create path both pop the activity's fragment back
 * stack.
 */
package app.lanravo.revamp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.lanravo.R;
import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.utils.AppManager;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.util.StringUtils;

import butterknife.BindView;

public class CampaignFragment extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.campaignTargetLayout)
    public RelativeLayout mCampaignTargetLayout;
    @BindView(R.id.campaignTrailTextView)
    public TextView mCampaignTrailTextView;
    @BindView(R.id.campaignButtonTextView)
    public TextView mCampaignButtonTextView;
    @BindView(R.id.backImageView)
    public ImageView mBackImageView;
    /**
     * All three stay null until loadData finds both the trailId and targetPage keys; shareTrailId
     * may stay null even then.
     */
    public String trailId,targetPage,shareTrailId;

    public CampaignFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_campaign;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mCampaignTargetLayout.setOnClickListener(this);
        mCampaignTrailTextView.setOnClickListener(this);
        mBackImageView.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void loadData(Bundle savedInstance) {
        // Both trailId and targetPage must be present, or no field is set and the button keeps its
        // layout text. The label is written to a bound view, so views must be bound before this
        // runs.
        if(savedInstance != null && savedInstance.containsKey("trailId") && savedInstance.containsKey("targetPage")){
            trailId = savedInstance.getString("trailId");
            targetPage = savedInstance.getString("targetPage");
            shareTrailId = savedInstance.getString("shareTrailId");
            // Matched case-insensitively; any other target page leaves the label unchanged.
            if(targetPage.equalsIgnoreCase("Create")){
                mCampaignButtonTextView.setText("Create your first Post");
            }else if(targetPage.equalsIgnoreCase("UserProfile")){
                mCampaignButtonTextView.setText("Share your Post");
            }
        }
    }

    @Override
    public void onClick(View view) {
        if(view == mCampaignTargetLayout && targetPage != null){
            // HIT CAMPAIGN
            //Redirect to Create Post Screen
            if(targetPage.equalsIgnoreCase("Create")){
                // Pops this screen off before opening the create screen.
                activity.getFragmentManager().popBackStack();
                startActivity(new Intent(activity, CreateGenericActivity.class));
            }else if(targetPage.equalsIgnoreCase("UserProfile")){
                //Share Kro bhai
                if (StringUtils.isValid(shareTrailId)) {
                    // Shares with the source label "Banner"; nothing happens when shareTrailId is
                    // not valid.
                    AppManager manager = new AppManager(activity);
                    manager.onShareClicked(shareTrailId, "", activity, "Banner");
                }

            }
        }else if(view == mCampaignTrailTextView){
            //Redirect to Sample Trail
            if(StringUtils.isValid(trailId)){
                Utils.launchTrailStoryById(activity, trailId, 2);
            }
        }else if(view == mBackImageView){
            activity.getFragmentManager().popBackStack();
        }
    }
}
