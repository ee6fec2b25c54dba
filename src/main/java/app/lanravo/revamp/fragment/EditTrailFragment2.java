/*
 * A full-screen dialog for renaming a trail, showing its posts and hosting a tags editor. onCreate
 * reads trailId and trailName from the arguments, registers on RxBus and, when online, requests
 * the trail's story through EditTrailPresenterImpl. Presenter results come back through
 * showResult, keyed by apiCode and then status. A successful story response builds the post list
 * for showPosts and schedules tagsRunnable on the handler made in onViewCreated, which attaches a
 * TagsFragment. Done sends a rename through EditTrailNamePresenterImpl behind a loading dialog.
 * onDestroy unregisters from RxBus and cancels pending tag attempts.
 */
package app.lanravo.revamp.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.revamp.activity.language.ChooseAudienceActivity;
import app.lanravo.revamp.adapter.EditTrailAdapter;
import app.lanravo.revamp.adapter.EditTrailBorderAdapter;
import app.lanravo.revamp.dialog.LoadingDialog;
import app.lanravo.revamp.model.PostLikes;
import app.lanravo.revamp.model.RearrangePost;
import app.lanravo.revamp.model.UserTrailStory;
import app.lanravo.revamp.presenter.edittrail.EditTrailPresenterImpl;
import app.lanravo.revamp.presenter.edittrailname.EditTrailNamePresenterImpl;
import app.lanravo.revamp.sharedpreference.AppPreference;
import app.lanravo.revamp.tags.TagsFragment;
import app.lanravo.revamp.utils.ApiUtils;
import app.lanravo.revamp.utils.NetUtil;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.UiUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.revamp.view.BaseView;
import app.lanravo.revamp.view.draghelper.ItemTouchHelperCallback;
import app.lanravo.revamp.view.draghelper.OnStartDragListener;
import app.lanravo.ui.activities.SavedActivity;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.bumptech.glide.Glide;
import com.google.gson.GsonBuilder;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.ArrayList;
import java.util.List;

import obfuscated.NoSpecialCharsFilter;

import obsfuctaed.UiHelper;

/**
 * Shown as a DialogFragment; as OnClickListener it handles done, cancel and back, as BaseView it
 * receives presenter results in showResult, and it passes itself to EditTrailAdapter as the
 * OnStartDragListener.
 */
public class EditTrailFragment2 extends DialogFragment implements View.OnClickListener, BaseView, OnStartDragListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Set by the host before showing and may stay null; onDismiss calls it after the dialog
     * closes.
     */
    public OnDialogDismissListener dismissListener;
    public ImageView imageViewBack;
    public ImageView imageViewPost;
    public LinearLayout trailNameLayout;
    public EditText trailNameTextView;
    public TextView cancelTextView;
    public TextView countTextView;
    public TextView doneTextView;
    public RelativeLayout saveLayout;
    public EditTrailPresenterImpl editTrailPresenter;
    public String trailId;
    public EditTrailNamePresenterImpl editTrailNamePresenter;
    public LoadingDialog loadingDialog;
    public EditTrailAdapter trailAdapter;
    public String firstImageUrl;
    /**
     * Null until the story success branch fills it; this same list object is put into the
     * TagsFragment arguments.
     */
    public ArrayList<String> selectedTags;
    public String trailName;
    /**
     * Stays empty until the story response supplies the trail's language id, which is then
     * forwarded to TagsFragment.
     */
    public String ugLanguageId = "";
    public Handler handler;
    /**
     * Rebuilt on each successful story response; kept in a field so it can re-post itself and so
     * onDestroy can cancel it.
     */
    public Runnable tagsRunnable;

    public EditTrailFragment2() {
        new ArrayList<>();
    }

    /**
     * Lets the host react to the dialog closing by any path: done, cancel, back or a system
     * dismissal.
     */
    public interface OnDialogDismissListener {
        void onDismiss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views are looked up by id here, and every later method assumes these fields are set, so
        // onViewCreated and showResult depend on this running first.
        View view = inflater.inflate(R.layout.fragment_edit_trail, container, false);
        imageViewBack = view.findViewById(R.id.edit_vlog_back);
        imageViewPost = view.findViewById(R.id.post_image_url);
        trailNameLayout = view.findViewById(R.id.trailNameLayout);
        trailNameTextView = view.findViewById(R.id.trailNameTextView);
        doneTextView = view.findViewById(R.id.doneTextView);
        cancelTextView = view.findViewById(R.id.cancelTextView);
        countTextView = view.findViewById(R.id.countTextView);
        saveLayout = view.findViewById(R.id.saveLayout);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Utils.trackScreen(getActivity(), "FRAGMENT_TRAIL_EDIT");
        trailNameLayout.setOnClickListener(this);
        doneTextView.setOnClickListener(this);
        cancelTextView.setOnClickListener(this);
        imageViewBack.setOnClickListener(this);
        trailNameTextView.setImeOptions(EditorInfo.IME_ACTION_DONE);
        // trailName arrives URL-encoded in the arguments and is decoded for display; without a
        // name the field stays empty.
        if (trailName != null)
            trailNameTextView.setText(Utils.urlDecode(trailName));
        editTrailNamePresenter = new EditTrailNamePresenterImpl(this);
        InputFilter[] filterArray = new InputFilter[2];
        // The cap is the larger of 100 and the decoded current name, so a longer existing name is
        // not cut on load; e.g. a 120-character name allows 120 characters, and the counter then
        // reads 100 - 120 = -20.
        filterArray[0] = new InputFilter.LengthFilter(Math.max(Utils.urlDecode(trailName).length(), 100));
        filterArray[1] = NoSpecialCharsFilter.INSTANCE;
        trailNameTextView.setFilters(filterArray);
        trailNameTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter always counts down from 100, whatever the filter's cap; e.g. "Goa"
                // shows 97. Save and done stay enabled only while the text is non-empty.
                if (s.toString().length() > 0) {
                    countTextView.setText(String.valueOf(100 - s.toString().length()));
                    saveLayout.setBackgroundResource(R.drawable.ic_gradient_bg_button_small);
                    saveLayout.setEnabled(true);
                    doneTextView.setEnabled(true);

                } else {
                    // Empty text resets the counter to 100 and disables both the save area and
                    // done.
                    countTextView.setText(String.valueOf(100));
                    saveLayout.setBackgroundResource(R.drawable.button_disable);
                    saveLayout.setEnabled(false);
                    doneTextView.setEnabled(false);
                }
            }
        });
        // The starting counter is set by hand because setText above ran before the watcher was
        // added, so the watcher did not fire for the initial name.
        if (Utils.isNonEmptyString(trailName)) {
            countTextView.setText(String.valueOf(100 - Utils.urlDecode(trailName).length()));
        } else {
            countTextView.setText(String.valueOf(100));
        }
        // Created in onViewCreated, which runs on the main thread, so tagsRunnable runs there.
        // showResult posts to this handler.
        handler = new Handler();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Done sends the current field text with ChooseAudienceActivity.selectedLanguageId. It then
     * blocks with a non-cancelable loading dialog, which is closed by dismissLoadingAndCloseSaved
     * on either status of apiCode 37.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.doneTextView:
                Log.i("445522", "clicked");
                FirebaseAnalyticsEvent.logEvent("EDITTRAIL", "EDITTRAIL_DONE");
                // The name is read from the field as typed, and the language id comes from a
                // static on ChooseAudienceActivity rather than from ugLanguageId loaded here.
                editTrailNamePresenter.renameTrail(trailId, UiHelper.getText(trailNameTextView), ChooseAudienceActivity.selectedLanguageId);
                Utils.sendFilterAnalytics("edit_trail", "", "save", "click", trailId, "", "", "", "");
                // Built from the dialog's context, so getDialog() must be non-null when done is
                // tapped.
                loadingDialog = new LoadingDialog(getDialog().getContext());
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                break;
            case R.id.cancelTextView:
            // Cancel and back share one path: close the dialog, then log the back analytics event.
            case R.id.edit_vlog_back:
                dismissDialog();
                Utils.sendFilterAnalytics("edit_trail", "", "back", "click", trailId, "", "", "", "");
                break;
        }
    }

    /**
     * getDialog() is null when the fragment is not shown as a dialog or is already torn down; the
     * catch turns that into a logged stack trace instead of a crash.
     */
    public void dismissDialog() {
        try {
            getDialog().dismiss();
        } catch (NullPointerException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // No customisation here; the full-screen theme comes from setStyle in onCreate, which runs
        // before this.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    /**
     * One empty RearrangePost is passed so showPosts takes its non-empty branch. That branch sets
     * done to VISIBLE, so it is hidden after it.
     */
    public void showNoPostsState() {
        ArrayList<RearrangePost> postList = new ArrayList<>();
        postList.add(new RearrangePost());
        showPosts(postList);
        doneTextView.setVisibility(View.GONE);
    }

    /**
     * A non-empty list loads the first post's image into the header with Glide, skipped when
     * detached, shows done and builds the adapter and drag helper from the same list.
     */
    public void showPosts(List<RearrangePost> postList) {
        if (postList.size() > 0) {
            firstImageUrl = postList.get(0).getLanraVoImage();
            FragmentActivity activity = getActivity();
            if (activity != null) {
                Glide.with(activity).load(firstImageUrl).into(imageViewPost);
            }
            doneTextView.setVisibility(View.VISIBLE);
            trailAdapter = new EditTrailAdapter(getActivity(), postList, this, trailId);
            ItemTouchHelper.Callback callback =
                    new ItemTouchHelperCallback(trailAdapter, postList);
            ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
            // The border adapter gets only the count; with the blank entry the story branch
            // appends, 3 fetched posts give 4.
            EditTrailBorderAdapter borderAdapter = new EditTrailBorderAdapter(postList.size());
            RecyclerView.OnScrollListener[] scrollListenerArray = new RecyclerView.OnScrollListener[2];
            scrollListenerArray[0] = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                }
            };
            scrollListenerArray[1] = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    recyclerView.removeOnScrollListener(scrollListenerArray[0]);
                    recyclerView.scrollBy(dx, dy);
                    recyclerView.addOnScrollListener(scrollListenerArray[0]);
                }
            };
        } else {
            // An empty list goes to showNoPostsState, which calls back here with one blank entry,
            // so this recursion goes only one level deep.
            String noPostMessage = getString(R.string.no_post_in_vlog);
            showNoPostsState();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so getTags receives events only during
        // that span.
        RxBus.get().register(this);
        // setStyle has to run before onCreateDialog builds the dialog, which is why it sits in
        // onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        editTrailPresenter = new EditTrailPresenterImpl(this);
        Bundle args = getArguments();
        if (args != null) {
            // trailName is read only alongside trailId; without a trailId key both stay null.
            if (args.containsKey("trailId")) {
                trailId = args.getString("trailId");
                trailName = args.getString("trailName");
            }
        }
        // When offline no request is made, so the post list and tags never load and only the name
        // field is usable.
        if (NetUtil.isNetworkAvailable(getActivity())) {
            String userId = SPUtils.getUserId();
            // Stored coordinates default to 0f and are sent as strings such as "0.0".
            float lat = (Float) AppPreference.getPreference(getActivity(), "latitude", 0f);
            float lng = (Float) AppPreference.getPreference(getActivity(), "longitude", 0f);
            ApiUtils.fetchUserTrailStory(editTrailPresenter, "" + lat, "" + lng, trailId, userId);
        }
    }

    @Override
    public void showResult(Object object, int status, int apiCode) {
        switch (apiCode) {
            case 12:
                switch (status) {
                    case 0:
                        if (object instanceof UserTrailStory) {
                            UserTrailStory fetchedPosts = (UserTrailStory) object;
                            // A status-0 body gives a toast only when its own status is "Fail" in
                            // any letter case; any other such body is silent.
                            if (fetchedPosts.getStatus().equalsIgnoreCase("Fail")) {
                                UiUtils.showToastSafely(fetchedPosts.getMessage());
                            }

                        } else {
                            UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                        }
                        break;
                    case 1:
                        if (object instanceof UserTrailStory) {
                            UserTrailStory fetchedPosts = (UserTrailStory) object;

                            GsonBuilder gsonBuilder = new GsonBuilder();
                            gsonBuilder.setPrettyPrinting();

                            String str = gsonBuilder.create().toJson(fetchedPosts);
                            int maxLogSize = 1000;
                            for(int i = 0; i <= str.length() / maxLogSize; i++) {
                                int start = i * maxLogSize;
                                int end = (i+1) * maxLogSize;
                                end = end > str.length() ? str.length() : end;
                            }
                            // Tags and the language id come from the first trail details entry
                            // only.
                            ArrayList<String> trailTags = (ArrayList<String>) fetchedPosts.getResultArray().getTrailDetailsList().get(0).getUgTrailMetaData();
                            ugLanguageId = fetchedPosts.getResultArray().getTrailDetailsList().get(0).getUgLanguageId();
                            selectedTags = new ArrayList<>();
                            if (trailTags.size() > 0) {
                                for (String tag:trailTags) {
                                            // Each tag loses its first character; a one-character
                                            // tag becomes empty and is skipped.
                                            String tagName = tag.substring(1);
                                            if (!tagName.equals(""))
                                              selectedTags.add(tagName);
                                }
                            }
                            // Retries adding the tags fragment until the child fragment manager accepts it
                            tagsRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        Log.i("223344", "Tags adding");
                                        Fragment newFragment = new TagsFragment();
                                        Bundle args = new Bundle();
                                        args.putStringArrayList("edit_tags", selectedTags);
                                        args.putString("src", "edit_trail");
                                        args.putString("ug_language_id", ugLanguageId);
                                        Log.d("1234", "string - " + ugLanguageId);
                                        newFragment.setArguments(args);

                                        FragmentManager manager = getChildFragmentManager();
                                        FragmentTransaction transaction = manager.beginTransaction();
                                        // replace keeps at most one TagsFragment in
                                        // R.id.tags_fragment, even if a success response arrives
                                        // twice.
                                        transaction.replace(R.id.tags_fragment, newFragment, "tag_view");
                                        transaction.commit();

                                        // Clears any other queued copy of this runnable so no
                                        // further attempt adds the fragment again.
                                        handler.removeCallbacks(tagsRunnable);
                                    } catch (Exception e) {
                                        Log.i("223344", "Tags exception");
                                        e.printStackTrace();
                                        handler.postDelayed(tagsRunnable, 500);
                                    }
                                }
                            };
                            // The first attempt runs 500 ms later and each failure reschedules
                            // another 500 ms on, so attempts continue until a commit succeeds or
                            // onDestroy removes the callback.
                            handler.postDelayed(tagsRunnable, 500);
                            ArrayList<RearrangePost> postList = new ArrayList<>();
                            for (int index = 0; index < fetchedPosts.getResultArray().getDisplayFetchedTrailsList().size(); index++) {
                                RearrangePost post = new RearrangePost();
                                // Positions are 1-based strings; e.g. the third fetched post gets
                                // "3".
                                post.setIndex("" + (index + 1));
                                post.setLanraVoId(fetchedPosts.getResultArray().getDisplayFetchedTrailsList().get(index).getLanraVoId());
                                post.setLanraVoImage(fetchedPosts.getResultArray().getDisplayFetchedTrailsList().get(index).getLanraVoImage());
                                post.setIsVideo("" + fetchedPosts.getResultArray().getDisplayFetchedTrailsList().get(index).isVideo());
                                postList.add(post);
                            }
                            // A blank RearrangePost is always appended after the fetched posts, so
                            // zero fetched posts still give showPosts one entry.
                            postList.add(new RearrangePost());

                            showPosts(postList);
                        }

                        // Runs for every status-1 response on this code, whether or not the body
                        // was a UserTrailStory; the keyboard is forced open only when the name
                        // field takes focus and the dialog exists.
                        if (trailNameTextView.requestFocus()) {
                            if (getDialog() != null)
                                getDialog().getWindow().setSoftInputMode(
                                        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        }
                        break;
                }

                break;

            case 37:
                Log.i("224466", object.toString());
                switch (status) {
                    case 0:
                        // The loading dialog closes before any toast, so a failed rename leaves
                        // the edit dialog open for another try.
                        dismissLoadingAndCloseSaved();
                        if (object instanceof PostLikes) {
                            PostLikes fetchedUrl = (PostLikes) object;
                            if (fetchedUrl.getStatus().equalsIgnoreCase("Fail")) {
                                UiUtils.showToastSafely(fetchedUrl.getMessage());
                            }
                        } else {
                            UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                        }
                        break;
                    case 1:
                        // On success the loading dialog closes, a SavedActivity host refreshes,
                        // and the edit dialog closes, which reaches dismissListener through
                        // onDismiss.
                        dismissLoadingAndCloseSaved();
                        dismissDialog();
                        if (object instanceof PostLikes) {
                            dismissDialog();
                        }
                        break;
                }
                break;

            // Handled like 37, but without the loading dialog or the SavedActivity refresh.
            case 35:
                switch (status) {
                    case 0:
                        if (object instanceof PostLikes) {
                            PostLikes fetchedUrl = (PostLikes) object;
                            if (fetchedUrl.getStatus().equalsIgnoreCase("Fail")) {
                                UiUtils.showToastSafely(fetchedUrl.getMessage());
                            }
                        } else {
                            UiUtils.showToastSafely(UiUtils.getString2(R.string.something_went_wrong));
                        }
                        break;
                    case 1:
                        if (object instanceof PostLikes) {
                            dismissDialog();
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
    }

    /**
     * The loading dialog is dismissed only while the activity is alive and the dialog is showing,
     * but the refresh runs for any SavedActivity host, even one that is finishing.
     */
    public final void dismissLoadingAndCloseSaved() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        if (activity instanceof SavedActivity) {
            ((SavedActivity) activity).onRefresh();
        }
    }

    /**
     * Receives bundles posted on the rx_custom_tags tag and reads the custom_tags list only when
     * that key is present.
     */
    @Subscribe(tags = {
            @Tag("rx_custom_tags")
    })
    public void getTags(Bundle bundle) {
        if (bundle.containsKey("custom_tags")) {
            ArrayList<String> tags = bundle.getStringArrayList("custom_tags");
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base class has handled the dismissal, for every dismissal path.
        if (dismissListener != null)
            dismissListener.onDismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxBus.get().unregister(this);
        // Stops a pending or retrying tag attempt from running after the fragment is gone; both
        // fields are null-checked because neither may have been set.
        if (handler != null && tagsRunnable != null) {
            handler.removeCallbacks(tagsRunnable);
        }
    }
}
