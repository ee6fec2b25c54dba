/*
 * Lets the user build up to five custom tag chips from a text field and hands the list back when
 * they publish. handleIntent inflates the binding and replays any tags passed in the extras, and
 * initViews routes the four buttons to onClick. addTag is the single path that creates a chip,
 * records its text in customTags and increments tagCount, so the chips, the list and the count
 * move together. Publishing commits any pending input, posts the list on RxBus under
 * "rx_custom_tags", closes activities and logs an analytics event. Back and close both open the
 * discard confirmation.
 */
package app.lanravo.revamp.activity.tags;

import dagger.hilt.android.AndroidEntryPoint;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.lanravo.R;
import app.lanravo.revamp.application.Selravo;
import app.lanravo.ui.widgets.FlowLayout;
import app.selravo.login.features.profile.model.UserMetaData;

import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.HashMap;

import obfuscated.AddTagsBinding2;
import obfuscated.AnalyticsCommonParams;
import obfuscated.ActivityFinalizer;
import obfuscated.AppUtils5;
import obfuscated.BaseHiltActivity2;
import obfuscated.CustomTagRemoveListener;
import obfuscated.DialogConfirmListener;
import obfuscated.MultiClickListener;
import obfuscated.NoSpecialCharsFilter;
import obfuscated.ToggleChildViewTask;

@AndroidEntryPoint
public class AddTagsActivity extends BaseHiltActivity2 implements View.OnClickListener {

    /**
     * Set in handleIntent; every other method reaches the views through it, so none of them may
     * run before handleIntent.
     */
    public AddTagsBinding2 binding;

    /**
     * Texts of the added chips in the order they were added; this list is posted on publish and
     * also feeds the analytics keys.
     */
    public ArrayList<String> customTags;

    /**
     * Number of chips added, capped at 5 by addTag; it also supplies the index that each new chip
     * is given.
     */
    public int tagCount = 0;

    public AddTagsActivity() {
        customTags = new ArrayList<>();
    }


    // Asks for confirmation before leaving the screen.
    @Override public final void onBackPressed() {
        // The shared default dialog layout is reused, with both buttons forced visible and
        // relabelled yes and no under the discard message.
        final Dialog emptyDraftDialog =
                new Dialog(AddTagsActivity.this, R.style.FullWidthDialogBox);
        emptyDraftDialog.setContentView(R.layout.layout_custom_default_dialog);
        emptyDraftDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView linkTitle = emptyDraftDialog.findViewById(R.id.linkTitleInfoTextView);
        Button textButton = emptyDraftDialog.findViewById(R.id.ok_link_btn);
        Button imageButton = emptyDraftDialog.findViewById(R.id.cancel_link_btn);
        textButton.setVisibility(View.VISIBLE);
        imageButton.setVisibility(View.VISIBLE);
        linkTitle.setText(getText(R.string.discard_toast_message));
        textButton.setText(getText(R.string.yes));
        imageButton.setText(getText(R.string.no));
        textButton.setOnClickListener(
                new DialogConfirmListener(AddTagsActivity.this, emptyDraftDialog));
        imageButton.setOnClickListener(new MultiClickListener(emptyDraftDialog, 0));
        emptyDraftDialog.show();
    }

    @Override
    public void onClick(View v) {
        if(v == binding.backButton) {
            this.onBackPressed();
        } else if(v == binding.publishButton) {
            // Publishing first commits whatever is still typed in the field, so text the user
            // never added with the add button is included if it is non-empty and fewer than five
            // tags exist.
            addTag(null);
            this.finish();
            // finish() only schedules teardown, so the rest of this handler still runs and the
            // list is posted afterwards.
            Bundle args = new Bundle();
            args.putStringArrayList("custom_tags", this.customTags);
            RxBus.get().post("rx_custom_tags", args);
            ActivityFinalizer.finishAll(this);
            HashMap<String, String> customTagsMap = new HashMap<>();

            // indexOf returns the first match, so duplicate texts share a key; for ["a", "b", "a"]
            // the map ends with tag_1="a" and tag_2="b" (each value wrapped in quotes).
            for(String tag : this.customTags) {
                customTagsMap.put("tag_" + (this.customTags.indexOf(tag) + 1), "\"" + tag + "\"");
            }
            Selravo.getInstance2().getAppComponent().trackEvent("add_tags", "", "publish_screen",
                    "add", AnalyticsCommonParams.getCommonParams(), "", customTagsMap.toString(),
                    "creation", "");
        } else if(v == binding.addTagButton) {
            // addTag drops a sixth tag without any message, so this check is what tells the user
            // about the limit.
            if(this.tagCount >= 5) {
                Toast.makeText(this, "Only 5 tags can be added", Toast.LENGTH_SHORT).show();
                return;
            }

            addTag(null);
        } else if(v == binding.closeButton) {
            this.onBackPressed();
        }
    }

    @Override
    public final int getLayoutResId() {
        // No layout resource is given; handleIntent inflates the view binding and sets the content
        // view itself.
        return -1;
    }


    @Override
    @SuppressLint({"SourceLockedOrientationActivity"})
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Portrait is requested on every API level except 26 (Android O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }

    @Override
    public final void handleIntent(Intent intent) {
        // BaseActivity4.onCreate calls this before onCreate here goes on, so the binding is made first.
        this.binding = AddTagsBinding2.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle data = intent.getExtras();
        if(data !=null) {
            UserMetaData userMetaData=null;
            if(data.containsKey("user_metadata")){
                userMetaData = (UserMetaData) data.getSerializable("user_metadata");
            }

            // Tags passed in are replayed through addTag, so the five-tag cap and the non-empty
            // check apply to them as well, and tagCount and customTags match the chips shown.
            if(data.containsKey("custom_tags")){
                for(String tag : data.getStringArrayList("custom_tags")) {
                    addTag(tag);
                }
            }

        }
        // The filter acts only on typed input; tags restored above from the extras never pass
        // through the field and are not filtered.
        InputFilter[] filters = {NoSpecialCharsFilter.INSTANCE};
        binding.tagEditText.setFilters(filters);
    }

    @Override
    public final void initViews() {
        binding.publishButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        binding.addTagButton.setOnClickListener(this);
    }

    // Adds a tag chip; with null text the input field's content is used.
    public final void addTag(String text) {
        String tagText = text;
        if(tagText == null) {
            tagText = binding.tagEditText.getText().toString();
        }

        // Empty text or a sixth tag is ignored without feedback, and the field keeps its text.
        if(AppUtils5.isNonEmpty(tagText) && this.tagCount < 5) {
            final FlowLayout layout = binding.tagsLayout;
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            View view =
                    LayoutInflater.from(this).inflate(R.layout.add_custom_tag_item, layout, false);
            view.setLayoutParams(layoutParams);
            TextView tagTextView = view.findViewById(R.id.tagNameTextView);
            // Captured before tagCount is incremented, so the first chip gets index 0 and the
            // second gets 1; the same index goes to the remove listener and to
            // ToggleChildViewTask.
            final int tagIndex = this.tagCount;
            ImageView deleteButton = view.findViewById(R.id.removeCustomTagImageView);
            deleteButton.setOnClickListener(
                    new CustomTagRemoveListener(this, layout, view, tagIndex));
            tagTextView.setText(tagText);

            view.setTag(layout);

            runOnUiThread(new ToggleChildViewTask(layout, tagIndex, view));

            customTags.add(tagText);

            this.tagCount++;
            // The field is cleared after every tag that is added, including tags restored from the
            // extras.
            binding.tagEditText.setText("");
        }
    }
}
