/*
 * Lets the user edit a trail. The trail name sits in a single-line field with a
 * remaining-character counter, and the fragment fetches the trail's posts and tags when online.
 * From that reply it builds a reorderable post list and a child tags fragment. Server replies
 * arrive in onApiResult, told apart by flag. RxBus events bring the chosen category, custom tags,
 * reorder requests, post edits and name changes; the bus is registered in loadData and
 * unregistered in onDestroy. The category and custom tags kept from those events are sent along
 * when a reordered post list is submitted.
 */
package app.lanravo.revamp.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.activity.GenericFullPageActivity;
import app.lanravo.revamp.activity.language.ChooseAudienceActivity;
import app.lanravo.revamp.adapter.EditTrailAdapter;
import app.lanravo.revamp.adapter.EditTrailBorderAdapter;
import app.lanravo.revamp.base.BaseFragment;
import app.lanravo.revamp.callback.GenericAllSwitchFragmentCallback;
import app.lanravo.revamp.dialog.LoadingDialog;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.model.RearrangePost;
import app.lanravo.revamp.model.UserTrailStory;
import app.lanravo.revamp.model.rest.ApiInterface;
import app.lanravo.revamp.presenter.edittrail.EditTrailPresenterImpl;
import app.lanravo.revamp.presenter.edittrailname.EditTrailNamePresenterImpl;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.tags.TagsFragment;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.ApiUtils$43;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.revamp.view.draghelper.ItemTouchHelperCallback;
import app.lanravo.revamp.view.draghelper.OnStartDragListener;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import obsfuctaed.UiHelper;

/**
 * Acts as the click listener for its own buttons, as the BaseView that receives presenter results,
 * and as the drag starter the list adapter calls.
 */
public class EditTrailFragment extends BaseFragment implements View.OnClickListener, BaseView, OnStartDragListener {
    /**
     * Index of the post whose image becomes the cover picture in setupPosts.
     */
    public static final int defaultIndex = 0;
    /**
     * Stays null until setupPosts runs, so exitEditor must cope with a missing adapter.
     */
    public EditTrailAdapter trailAdapter;
    public EditTrailPresenterImpl editTrailPresenter;
    public EditTrailNamePresenterImpl editTrailNamePresenter;
    public GenericAllSwitchFragmentCallback switchCallback;
    public LoadingDialog loadingDialog;
    public ItemTouchHelper itemTouchHelper;
    /**
     * Assigned in this class only from saved state in loadData, so it must already be set when the
     * fragment is created fresh.
     */
    public String trailId;
    public String trailName;
    /**
     * Starts empty rather than null, so onReOderTrails always has a value to send even if no
     * category event arrived.
     */
    public String categoryId = "";
    /**
     * Replaced as a whole by the rx_custom_tags event, not merged.
     */
    public ArrayList<String> customTags = new ArrayList<>();

    @BindView(R.id.trailNameTextView)
    public EditText trailNameTextView;
    @BindView(R.id.trailNameLayout)
    public LinearLayout trailNameLayout;
    @BindView(R.id.edit_vlog_back)
    public ImageView imageViewBack;
    @BindView(R.id.post_image_url)
    public ImageView imageViewPost;
    @BindView(R.id.doneTextView)
    public TextView doneTextView;
    @BindView(R.id.cancelTextView)
    public TextView cancelTextView;
    @BindView(R.id.countTextView)
    public TextView countTextView;
    @BindView(R.id.saveLayout)
    public RelativeLayout saveLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_edit_trail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        Utils.trackScreen(activity,"FRAGMENT_TRAIL_EDIT");
        trailNameLayout.setOnClickListener(this);
        doneTextView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
        imageViewBack.setOnClickListener(this);
        // The stored name is passed through Utils.urlDecode before display.
        if (trailName != null)
            trailNameTextView.setText(Utils.urlDecode(trailName));
        editTrailNamePresenter = new EditTrailNamePresenterImpl(this);
        // The keyboard is forced visible only when the name field actually takes focus.
        if (trailNameTextView.requestFocus()) {
            getActivity()
                    .getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        InputFilter[] FilterArray = new InputFilter[2];
        // The cap is 100 characters unless the existing decoded name is longer, so an existing
        // name is never cut. A 120-character name gets a 120 limit; a 40-character name gets 100.
        FilterArray[0] = new InputFilter.LengthFilter((Utils.urlDecode(trailName).length() >= 100) ? Utils.urlDecode(trailName).length() : 100);
        // strips line breaks so the trail name stays on a single line
        FilterArray[1] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source != null) {
                    String blockCharacterSet = source.toString();
                    if (blockCharacterSet.contains("\n")) {
                        return blockCharacterSet.replaceAll("\n", "");
                    }
                }
                return null;
            }
        };
        trailNameTextView.setFilters(FilterArray);
        trailNameTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows 100 minus the current length, so a longer existing name shows
                // a negative count: 120 characters shows -20. Empty text disables both the save
                // layout and the done button.
                if (s.toString().length() > 0) {
                    countTextView.setText(String.valueOf(100 - s.toString().length()));
                    saveLayout.setBackgroundResource(R.drawable.ic_gradient_bg_button_small);
                    saveLayout.setEnabled(true);
                    doneTextView.setEnabled(true);
                } else {
                    countTextView.setText(String.valueOf(100));
                    saveLayout.setBackgroundResource(R.drawable.button_disable);
                    saveLayout.setEnabled(false);
                    doneTextView.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Sets the starting counter, because the watcher only fires on later edits.
        if (Utils.isNonEmptyString(trailName))
            countTextView.setText(String.valueOf(100 - Utils.urlDecode(trailName).length()));
        else
            countTextView.setText(String.valueOf(100));
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        // Needed for the @Subscribe methods below to receive events; it is paired with the
        // unregister in onDestroy.
        RxBus.get().register(this);
        // The host context must implement GenericAllSwitchFragmentCallback, or this cast throws
        // ClassCastException.
        switchCallback = (GenericAllSwitchFragmentCallback) context;
        editTrailPresenter = new EditTrailPresenterImpl(this);
        // Saved values are restored only when the bundle holds a trailId key.
        if (savedInstanceState != null && savedInstanceState.containsKey("trailId")) {
            trailId = savedInstanceState.getString("trailId");
            trailName = savedInstanceState.getString("trailName");
        }

        // When offline, nothing is fetched and no dialog is shown, so no post list or adapter is
        // built.
        if(NetUtil.isConnected(context)) {
            loadingDialog=new LoadingDialog(context);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            String userId = SPUtils.getUserId();
            // Coordinates come from preferences with 0 as the default and are sent as strings;
            // 12.5f becomes "12.5".
            float latitude = (float) AppPreference.getPreference(context, "latitude", 0f);
            float longitude = (float) AppPreference.getPreference(context, "longitude", 0f);
            // The presenter was built with this fragment as its view. onApiResult handles the
            // UserTrailStory reply under flag 12, which also dismisses this dialog.
            ApiUtils.fetchUserTrailStory(editTrailPresenter, "" + latitude, "" + longitude, trailId, userId);
        }
        trailNameTextView.setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    /**
     * Does nothing when no dialog was created or it is already dismissed, so every reply branch
     * can call it.
     */
    public final void hideLoadingDialog(){
        if (loadingDialog != null && loadingDialog.isShowing())
            loadingDialog.dismiss();
    }

    /**
     * With unsaved edits the user is asked before leaving. Otherwise the host activity closes at
     * once.
     */
    public void exitEditor(){
        try{
            if (trailAdapter.editing) {
                showDiscardDialog();
            } else {
                ((GenericFullPageActivity) context).finish();
            }
        } catch (NullPointerException ne) {
            ((GenericFullPageActivity) context).finish();
        } catch (Exception ex) {
            ((GenericFullPageActivity) context).finish();
        }
    }

    /**
     * One blank RearrangePost gives the adapter a single row.
     */
    public void setupEmptyTrail() {
        List<RearrangePost> rearrangePostList = new ArrayList<>();
        RearrangePost post = new RearrangePost();
        rearrangePostList.add(post);
        setupPosts(rearrangePostList);
        // Must follow setupPosts, which makes the done button visible.
        doneTextView.setVisibility(View.GONE);
    }

    /**
     * The adapter and the ItemTouchHelper callback share the same list instance, so drag moves
     * change the list the adapter shows.
     */
    public void setupPosts(final List<RearrangePost> rearrangePostList) {
        if (rearrangePostList.size() > 0) {
            // The first post's image becomes the cover picture.
            Glide.with(getActivity()).load(rearrangePostList.get(defaultIndex).getLanraVoImage()).into(imageViewPost);
            doneTextView.setVisibility(View.VISIBLE);
            trailAdapter = new EditTrailAdapter(activity,rearrangePostList, this, trailId);
            ItemTouchHelper.Callback callback = new ItemTouchHelperCallback(trailAdapter, rearrangePostList);
            itemTouchHelper = new ItemTouchHelper(callback);
            final EditTrailBorderAdapter trailBorderAdapter = new EditTrailBorderAdapter(rearrangePostList.size());
            final RecyclerView.OnScrollListener[] threadListener = new RecyclerView.OnScrollListener[2];
             threadListener[0] = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    //do nothing
                }
            };
            threadListener[1] = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    recyclerView.removeOnScrollListener(threadListener[0]);
                    recyclerView.scrollBy(dx, dy);
                    recyclerView.addOnScrollListener(threadListener[0]);
                }
            };

        } else {
            // An empty list falls back to setupEmptyTrail. That calls back here with one item and
            // takes the first branch, so it does not loop.
            String msg = getString(R.string.no_post_in_vlog);
            setupEmptyTrail();
        }
    }

    /**
     * "Yes" logs a cancel event and closes the host activity. "No" only dismisses the dialog and
     * keeps the edits.
     */
    public final void showDiscardDialog() {
        final Dialog dialog = new Dialog(context, R.style.FullWidthDialogBox);
        dialog.setContentView(R.layout.layout_custom_default_dialog);
        TextView ok_link_btn, cancel_link_btn, linkTitleInfoTextView;
        linkTitleInfoTextView = (TextView) UiHelper.findDialogView(0, dialog.getWindow(), dialog, R.id.linkTitleInfoTextView);
        ok_link_btn =  dialog.findViewById(R.id.ok_link_btn);
        cancel_link_btn =  dialog.findViewById(R.id.cancel_link_btn);
        ok_link_btn.setVisibility(View.VISIBLE);
        cancel_link_btn.setVisibility(View.VISIBLE);
        linkTitleInfoTextView.setText(getString(R.string.discard_toast_message));
        ok_link_btn.setText(getString(R.string.yes));
        cancel_link_btn.setText(getString(R.string.no));
        ok_link_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalyticsEvent.logEvent("EDITTRAIL", "EDITTRAIL_CANCEL");
                dialog.dismiss();
                GenericFullPageActivity activity =(GenericFullPageActivity) context;
                activity.finish();

            }
        });
        cancel_link_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Subscribe(tags = {
            @Tag("alerttoupdatetrail") })
    public void alertToUpdate(Boolean alertForUpdate){
        // Any event on this tag leads to exitEditor, whatever its Boolean value.
        exitEditor();
    }

    @Override
    public void onApiResult(Object obj,int status, int flag) {
        // Flags not listed here are ignored.
        switch (flag) {
            case 12:
                // Status 0 is the error path. It shows the server's message when the reply says
                // "Fail", or a generic error when the object is not a UserTrailStory.
                if (status == 0) {
                    hideLoadingDialog();
                    if (obj instanceof UserTrailStory) {
                        UserTrailStory trailStoryWrapper = (UserTrailStory) obj;
                        if (trailStoryWrapper.getStatus().equalsIgnoreCase("Fail")) {
                            UiUtils.showToastSafely(trailStoryWrapper.getMessage());
                        }
                    } else
                        UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                } else if (status == 1) {
                    // Status 1 builds the tags view and the post list from the fetched trail.
                    hideLoadingDialog();
                    if (obj instanceof UserTrailStory) {
                        UserTrailStory trailStoryWrapper = (UserTrailStory) obj;

                        GsonBuilder builder = new GsonBuilder();
                        builder.setPrettyPrinting();
                        Gson gson = builder.create();
                        final String iString = gson.toJson(trailStoryWrapper);
                        int startIndex = 0;
                        int endIndex = 0;
                        for (int i = 0; i <= iString.length() / 1000; i++) {
                            startIndex = i * 1000;
                            endIndex = (i + 1) * 1000;
                            if (endIndex > iString.length()) {
                                endIndex = iString.length();
                            }
                        }

                        // Tags come from the first trail-details entry. Each tag loses its first
                        // character, and tags left empty are dropped: "xab" becomes "ab", and a
                        // one-character tag is skipped.
                        ArrayList<String> trailTags = (ArrayList<String>) trailStoryWrapper.getResultArray().getTrailDetailsList().get(0).getUgTrailMetaData();
                        // This local list only seeds the tags fragment. The customTags field
                        // changes only through rx_custom_tags events.
                        ArrayList<String> customTags = new ArrayList<>();
                        if (trailTags.size() > 0) {
                            for (String str : trailTags) {
                                String string = str.substring(1);
                                if (!string.equals(""))
                                    customTags.add(string);
                            }
                        }

                        // The child TagsFragment gets the tags and the source "edit_trail". Using
                        // replace means a repeated reply swaps the fragment instead of stacking a
                        // second one.
                        TagsFragment fragment = new TagsFragment();
                        Bundle bundle = new Bundle();
                        bundle.putStringArrayList("edit_tags", customTags);
                        bundle.putString("src", "edit_trail");
                        fragment.setArguments(bundle);
                        FragmentManager fragmentManager = getChildFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.tags_fragment, fragment, "tag_view");
                        fragmentTransaction.commit();

                        List<RearrangePost> rearrangePostList = new ArrayList<>();
                        // Each fetched post becomes a RearrangePost with a 1-based index string,
                        // so the third post gets "3". The video flag is stored as "true" or
                        // "false".
                        for (int i = 0; i < trailStoryWrapper.getResultArray().getDisplayFetchedTrailsList().size(); i++) {
                            RearrangePost post = new RearrangePost();
                            post.setIndex(String.valueOf(i + 1));
                            post.setLanraVoId(trailStoryWrapper.getResultArray().getDisplayFetchedTrailsList().get(i).getLanraVoId());
                            post.setLanraVoImage(trailStoryWrapper.getResultArray().getDisplayFetchedTrailsList().get(i).getLanraVoImage());
                            post.setIsVideo("" + trailStoryWrapper.getResultArray().getDisplayFetchedTrailsList().get(i).isVideo());
                            rearrangePostList.add(post);
                        }
                        // A blank entry always follows the real posts, so n fetched posts give n+1
                        // rows.
                        RearrangePost rearrangePost = new RearrangePost();
                        rearrangePostList.add(rearrangePost);
                        setupPosts(rearrangePostList);
                    }
                }
                break;
            case 35:
                // Flag 35 follows the same error handling as flag 12.
                if (status == 0) {
                    hideLoadingDialog();
                    if (obj instanceof PostLikes) {

                        PostLikes wrapper = (PostLikes) obj;
                        if (wrapper.getStatus().equalsIgnoreCase("Fail")) {
                            UiUtils.showToastSafely(wrapper.getMessage());
                        }
                    } else
                        UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                } else if (status == 1) {
                    // On success the host activity closes directly, with no discard prompt.
                    hideLoadingDialog();
                    if (obj instanceof PostLikes) {
                        ((GenericFullPageActivity) context).finish();
                    }
                }
                break;
            case 37:
                Log.i("224466", obj.toString());
                // Flag 37 uses the same error handling as the other flags.
                if (status == 0) {
                    hideLoadingDialog();
                    if (obj instanceof PostLikes) {
                        PostLikes wrapper = (PostLikes) obj;
                        if (wrapper.getStatus().equalsIgnoreCase("Fail")) {
                            UiUtils.showToastSafely(wrapper.getMessage());
                        }
                    } else
                        UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                } else if (status == 1) {
                    // On success, exitEditor still asks before discarding if the adapter reports
                    // unsaved edits.
                    hideLoadingDialog();
                    if (obj instanceof PostLikes) {
                        exitEditor();
                    }
                }
                break;
        }
    }

    @Subscribe(tags = {
            @Tag("rx_selected_category") })
    public void getCategory(String categoryId){
        if(categoryId!=null)
            this.categoryId =categoryId;
    }

    @Subscribe(tags = {
            @Tag("rx_custom_tags") })
    public void getTags(Bundle bundle){
        // A bundle without the custom_tags key leaves the previous list in place.
        if(bundle.containsKey("custom_tags")) {
            customTags = bundle.getStringArrayList("custom_tags");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 999 is handled here.
        switch (requestCode) {
            case 999:
                if (data != null) {
                    // The returned name is shown as is, without urlDecode. Setting the text also
                    // fires the watcher, which updates the counter and the save state.
                    trailName = data.getStringExtra("trailName");
                    trailNameTextView.setText(trailName);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel and back share one path. The analytics call still runs after exitEditor, because
        // finishing the activity does not stop the current method.
        switch (v.getId()) {
            case R.id.cancelTextView:
            case R.id.edit_vlog_back:
                exitEditor();
                Utils.sendFilterAnalytics("edit_trail", "", "back", "click", trailId, "","", "", "");
                break;
            case R.id.doneTextView:
                FirebaseAnalyticsEvent.logEvent("EDITTRAIL","EDITTRAIL_DONE");
                // Sends the field's current text together with ChooseAudienceActivity's static
                // selectedLanguageId. The reply goes through editTrailNamePresenter.
                editTrailNamePresenter.renameTrail(trailId,UiHelper.getText(trailNameTextView),ChooseAudienceActivity.selectedLanguageId);
                Utils.sendFilterAnalytics("edit_trail", "", "save", "click", trailId,"", "", "", "");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops bus events from reaching the fragment after it is destroyed.
        RxBus.get().unregister(this);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Subscribe(tags = {
            @Tag("reOrderPosts") })
    public void onReOderTrails(String modifiedGroupPost) {
        // When offline, nothing is sent and no dialog appears.
        if(NetUtil.isConnected(context)) {
            loadingDialog=new LoadingDialog(context);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            Log.d("Filter", "categoryId: " + this.categoryId);
            Log.d("Filter", "customTagsList: " + this.customTags.toString());
            HashMap map = UiHelper.mapOf("userId", SPUtils.getUserId(), "trailId", trailId);
            map.put("postDetail", modifiedGroupPost);
            UiHelper.putAndCreateApi(map, "categoryId", this.categoryId, "https://api.example/", ApiInterface.class)
                    .sendPostList(map, this.customTags)
                    .enqueue(new ApiUtils$43(editTrailPresenter));
        }
    }

    @Subscribe(tags = {
            @Tag("editPost") })
    public void onEditPost(String lanraVoId) {
        // The arguments are built first, but EditPostFragment opens only when connected.
        Bundle args = UiHelper.bundleOf("lanraVoId",lanraVoId);
        if(NetUtil.isConnected(context))
            switchCallback.showFragment("EditPostFragment", args, false);
    }

    @Subscribe(tags = {
            @Tag("trailName") })
    public void onUpdateTrailName(final String d) {
        // The text is set without urlDecode, and the watcher refreshes the counter.
        trailNameTextView.setText(d);
    }

}
