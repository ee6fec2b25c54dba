/*
 * Screen for writing up to four emotion tags on a LanraVo received in the intent and returning it
 * with result code 111. Each tag is kept as "text-type" in the tags list, and the LanraVo holds
 * the same entries joined by commas. Picking an option sets emotionType and opens the input panel.
 * Pressing Enter, typing a comma or hyphen, or tapping the tick adds the entry. refreshTagViews
 * then rebuilds the tag rows and panel visibility from that string. Editing an existing tag passes
 * its position in the extras: the old entry is dropped when the new text is added.
 */
package app.lanravo.ui.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.lanravo.R;
import app.lanravo.revamp.model.beans.LanraVo;
import app.lanravo.ui.widgets.FlowLayout;
import app.lanravo.ui.widgets.blur.BlurBehind;
import app.lanravo.util.ChildToggleRunnable;
import app.lanravo.util.KeyboardUtils;
import app.lanravo.util.StringUtils;
import app.lanravo.util.TagRemoveClickListener;
import app.lanravo.util.TagTooltipClickListener;
import app.lanravo.util.Utils;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Deprecated
public class AddEmotionTagActivity extends AppCompatActivity implements View.OnClickListener {

  public LinearLayout loveOptionLayout, tipOptionLayout, notCoolOptionLayout, mustTryOptionLayout,
    emotionTagOptionsLayout, addEmotionTagView;
  public ImageView addEmotionTagImage, cancelEmotionTagImage, tagImageView, crossImageView;
  public TextView highlightCountTextView, addMoreTextView;
  public RelativeLayout emotionTagLayout, addEmotionTagLayout, descriptionLayout, tickLayout;
  /**
   * Starts empty so the size checks work when no extras arrive. Once a LanraVo is loaded it is
   * rebuilt from that LanraVo's tag string.
   */
  public ArrayList<String> tags;
  public FlowLayout tagLayout;
  public EditText tagEditText;
  public LanraVo lanraVo;
  /**
   * Suffix written after the hyphen of a new tag: 1 love, 2 must try, 3 not cool, 4 tip. It is
   * reset to 0 after a tag is added.
   */
  public int emotionType = 0;
  /**
   * Position, as text, of the stored tag being edited. It is null when no edit is pending, and the
   * add branch checks it before appending.
   */
  public String editPosition;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The blur settings are put on the shared BlurBehind instance before applyTo, and both happen
    // before setContentView inflates the layout.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    final BlurBehind blurBehind = BlurBehind.getInstance();
    blurBehind.alpha = 200;
    blurBehind.fadeColor = 0xFF000000;
    blurBehind.applyTo(this);
    setContentView(R.layout.layout_emotiontag_options);
    app.lanravo.revamp.utils.Utils.trackScreen(this, "CREATE_ADDEMOTIONTAG_ACTIVITY");
    emotionTagLayout = (RelativeLayout) findViewById(R.id.emotionTagLayout);
    addEmotionTagLayout = (RelativeLayout) findViewById(R.id.addEmotionTagLayout);
    cancelEmotionTagImage = (ImageView) findViewById(R.id.cancelEmotionTag);
    crossImageView = findViewById(R.id.crossImageView);
    loveOptionLayout = (LinearLayout) findViewById(R.id.emoticonOptionLayout1);
    tipOptionLayout = (LinearLayout) findViewById(R.id.emoticonOptionLayout3);
    mustTryOptionLayout = (LinearLayout) findViewById(R.id.emoticonOptionLayout2);
    notCoolOptionLayout = (LinearLayout) findViewById(R.id.emoticonOptionLayout4);
    emotionTagOptionsLayout = (LinearLayout) findViewById(R.id.emotionTagOptionsLayout);
    highlightCountTextView = (TextView) findViewById(R.id.highlightCountTextView);
    tagEditText = (EditText) findViewById(R.id.tagEditText);
    addEmotionTagImage = (ImageView) findViewById(R.id.addEmotionTag);
    tagImageView = (ImageView) findViewById(R.id.tagImageView);
    tagLayout = findViewById(R.id.tagLayout);
    addMoreTextView = findViewById(R.id.addMoreTextView);
    descriptionLayout = findViewById(R.id.descriptionLayout);
    tickLayout = findViewById(R.id.tickLayout);
    addEmotionTagView = findViewById(R.id.addEmotionTagView);

    cancelEmotionTagImage.setOnClickListener(this);
    tipOptionLayout.setOnClickListener(this);
    loveOptionLayout.setOnClickListener(this);
    mustTryOptionLayout.setOnClickListener(this);
    notCoolOptionLayout.setOnClickListener(this);
    addEmotionTagImage.setOnClickListener(this);
    descriptionLayout.setOnClickListener(this);
    tickLayout.setOnClickListener(this);
    tags = new ArrayList<>();
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      lanraVo = bundle.getParcelable("geo_chat");
      if (lanraVo != null) {
        tags = app.lanravo.revamp.utils.Utils.splitToList(lanraVo.getTags());
        // Draws the rows for the tags that were passed in before any edit state is applied.
        refreshTagViews();

        // Edit mode needs "emotion_position" and "emotion_tag" to hold integer strings, or
        // parseInt throws, and "emotion_description" must be non-null because its length is read.
        if (bundle.containsKey("emotion_position")) {
          String emotionDescription = bundle.getString("emotion_description");
          // This local shadows the field, which is why the parsed value is stored through
          // this.emotionType below.
          String emotionType = bundle.getString("emotion_tag");
          int emotionPosi = Integer.parseInt(bundle.getString("emotion_position"));
          editPosition = "" + emotionPosi;
          lanraVo.setTags(app.lanravo.revamp.utils.Utils.joinWithComma(tags));

          refreshTagViews();

          this.emotionType = Integer.parseInt(emotionType);
          // showEmotionInput clears the text field, so the description must be filled in after
          // this call and not before.
          showEmotionInput();
          tagEditText.setText(emotionDescription);
          // Puts the cursor at the end of the prefilled description.
          tagEditText.setSelection(emotionDescription.length());
          // Takes the row being edited out of the visible list. Cancel brings it back, because
          // refreshTagViews rebuilds every row from the LanraVo.
          tagLayout.removeViewAt(emotionPosi);
        }
      }
    }
    tagEditText.setImeActionLabel("Add", KeyEvent.KEYCODE_ENTER);
    // Enter on key-down adds the tag through the same click path as the tick, and returning true
    // keeps the key from reaching the field.
    tagEditText.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        if ((event.getAction() == KeyEvent.ACTION_DOWN)
            && (keyCode == KeyEvent.KEYCODE_ENTER)) {

          addEmotionTagImage.performClick();
          return true;
        }
        return false;
      }
    });
    tagEditText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s.length() > 0) {
          addEmotionTagImage.setAlpha(1f);

          // Remaining-character counter out of 35: for example, 10 typed characters show 25.
          int cc = 35 - s.length();
          highlightCountTextView.setText(String.valueOf(cc));
          // A trailing comma or hyphen adds the tag at once. The add branch strips both characters
          // because they separate tags and types in the stored string.
          if ((s.charAt(s.length() - 1) == ',') || (s.charAt(s.length() - 1) == '-')) {
            addEmotionTagImage.performClick();
          }
        } else {
          highlightCountTextView.setText("35");
          addEmotionTagImage.setAlpha(0.4f);
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    findViewById(R.id.doneTextView).setOnClickListener(v -> {
      FirebaseAnalyticsEvent.logEvent("Create Post", "EMOTIONTAG_DONE_CLICK");
      Intent intent = new Intent();
      intent.putExtra("geo_chat", (android.os.Parcelable) lanraVo);
      // Done and back both return result code 111 with the current lanraVo. The caller gets the
      // edited tags either way.
      setResult(111, intent);
      finish();
    });
  }

  @Override
  public void onBackPressed() {
    FirebaseAnalyticsEvent.logEvent("Create Post", "EMOTIONTAG_BACK_CLICK");
    Intent intent = new Intent();
    intent.putExtra("geo_chat", (android.os.Parcelable) lanraVo);
    setResult(111, intent);
    finish();
  }

  @Override
  public void onClick(View v) {
    if (v == loveOptionLayout) {
      FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_ADD_EMOTIONTAG_LOVE");
      // Each option is refused once four tags are stored. The type number chosen here decides the
      // icon and hint in showEmotionInput and the suffix saved with the tag.
      if (tags.size() < 4) {
        emotionType = 1;
        showEmotionInput();
      } else {
        Utils.showSnackbar(findViewById(R.id.mainLayout), getString(R.string.max_highlight_reached),
            false);
      }
    } else if (v == tipOptionLayout) {
      FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_ADD_EMOTIONTAG_TIP");
      if (tags.size() < 4) {
        emotionType = 4;
        showEmotionInput();
      } else {
        Utils.showSnackbar(findViewById(R.id.mainLayout), getString(R.string.max_highlight_reached),
            false);
      }
    } else if (v == mustTryOptionLayout) {
      FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_ADD_EMOTIONTAG_MUST_TRY");
      if (tags.size() < 4) {
        emotionType = 2;
        showEmotionInput();
      } else {
        Utils.showSnackbar(findViewById(R.id.mainLayout), getString(R.string.max_highlight_reached),
            false);
      }
    } else if (v == notCoolOptionLayout) {
      FirebaseAnalyticsEvent.logEvent("Create Post", "CREATE_ADD_EMOTIONTAG_NOT_COOL");
      if (tags.size() < 4) {
        emotionType = 3;
        showEmotionInput();
      } else {
        Utils.showSnackbar(findViewById(R.id.mainLayout), getString(R.string.max_highlight_reached),
            false);
      }
    } else if (v == cancelEmotionTagImage) {
      FirebaseAnalyticsEvent.logEvent("Create Post", "EMOTIONTAG_ADD_DISCARD");
      View view = getWindow().getDecorView();
      if (view != null) {
        KeyboardUtils.hideKeyboardFromView(this, view);
      }
      // Closes the input panel and shows the option chooser again without adding anything.
      addEmotionTagLayout.setVisibility(View.GONE);
      emotionTagOptionsLayout.setVisibility(View.VISIBLE);
      descriptionLayout.setVisibility(View.VISIBLE);
      addEmotionTagView.setVisibility(View.GONE);
      crossImageView.setImageResource(R.drawable.minus);
      addEmotionTagLayout.clearAnimation();
      emotionTagLayout.setVisibility(View.VISIBLE);
      // Rewriting and redrawing from tags restores any row removed for an edit in onCreate.
      // Clearing editPosition keeps the next add from deleting that entry.
      lanraVo.setTags(app.lanravo.revamp.utils.Utils.joinWithComma(tags));
      refreshTagViews();
      editPosition = null;
    } else if (v == addEmotionTagImage || v == tickLayout) {
      FirebaseAnalyticsEvent.logEvent("Create Post", "EMOTIONTAG_ADDED");
      // When editing an existing tag, drop the old entry before adding the new one
      if (StringUtils.isValid(editPosition)) {
        int pos = Integer.parseInt(editPosition);
        // Re-reads the list from the LanraVo, and the position is bounds-checked against it, so an
        // out-of-range index removes nothing.
        tags = app.lanravo.revamp.utils.Utils.splitToList(lanraVo.getTags());
        boolean isValid = (pos >= 0) && (pos < tags.size());
        if (isValid && tags.contains(tags.get(pos))) {
          // The edited tag is appended at the end, not put back in place. For example, [a-1, b-2,
          // c-3] edited at position 1 to "bb" becomes [a-1, c-3, bb-2].
          tags.remove(pos);
          lanraVo.setTags(app.lanravo.revamp.utils.Utils.joinWithComma(tags));
          refreshTagViews();
        }
        editPosition = null;
      }
      if (StringUtils.isValid(tagEditText.getText().toString())) {
        View view = getWindow().getDecorView();
        if (view != null) {
          KeyboardUtils.hideKeyboardFromView(this, view);
        }
        emotionTagLayout.setVisibility(View.VISIBLE);
        addEmotionTagLayout.setVisibility(View.GONE);
        addEmotionTagLayout.clearAnimation();
        String tagText = tagEditText.getText().toString();
        if (StringUtils.isValid(tagText)) {
          // For example, "cozy, view" with type 2 is stored as "cozy view-2".
          tagText = tagText.replace(",", "");
          tagText = tagText.replace("-", "");
          // Tags are stored as "text-type"
          tags.add(tagText + "-" + emotionType);
          lanraVo.setTags(app.lanravo.revamp.utils.Utils.joinWithComma(tags));
          if (tags.size() > 0) {
            refreshTagViews();
          }
        }
        // The type resets only when a tag was actually added; with empty text the chosen type
        // stays set.
        emotionType = 0;
      }
    } else if (v == descriptionLayout) {
      // Toggles the option chooser. When it is hidden, the user sees the "add more" text if tags
      // exist, or the empty-state prompt if there are none.
      if (emotionTagOptionsLayout.getVisibility() == View.VISIBLE) {
        FirebaseAnalyticsEvent.logEvent("Create Post", "EMOTIONTAG_HIDE");
        emotionTagOptionsLayout.setVisibility(View.GONE);
        if (tags != null && tags.size() == 0) {
          addMoreTextView.setVisibility(View.GONE);
          addEmotionTagView.setVisibility(View.VISIBLE);
        } else {
          addMoreTextView.setVisibility(View.VISIBLE);
          addEmotionTagView.setVisibility(View.GONE);
        }
        crossImageView.setImageResource(R.drawable.ic_highlight);
      } else {
        // Reopening the chooser is allowed only while fewer than four tags are stored.
        if (tags != null && tags.size() < 4) {
          FirebaseAnalyticsEvent.logEvent("Create Post", "EMOTIONTAG_SHOW");
          emotionTagOptionsLayout.setVisibility(View.VISIBLE);
          addEmotionTagView.setVisibility(View.GONE);
          addMoreTextView.setVisibility(View.GONE);
          crossImageView.setImageResource(R.drawable.minus);
        }
      }
    }
  }

  /**
   * Rebuilds every tag row from the LanraVo's comma-joined string rather than from tags. It then
   * sets the chooser, "add more" text and prompt visibility from the size of tags, so the two must
   * agree.
   */
  public final void refreshTagViews() {
    if (StringUtils.isValid(lanraVo.getTags())) {
      List<String> al = Arrays.asList(lanraVo.getTags().split(","));
      if (tagLayout != null) {
        tagLayout.removeAllViews();
      }
      String[] passTo = al.toArray(new String[0]);
      LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
          LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      for (int i = 0; i < passTo.length; i++) {
        View v = LayoutInflater.from(this).inflate(R.layout.layout_tags_row, tagLayout, false);
        v.setLayoutParams(params);
        TextView tag = v.findViewById(R.id.tagsTextView);
        ImageView cancelImageView = v.findViewById(R.id.cancelImageView);
        ImageView emoticonIcon = v.findViewById(R.id.emoticonIcon);
        RelativeLayout highLightLayout = v.findViewById(R.id.highLightLayout);
        // The cast to Object lets the instanceof check compile against a type this class does not
        // extend. Elevation and the cancel icon depend on the runtime class of this instance.
        boolean isAddTagActivity = ((Object) this) instanceof AddTagActivity;
        if (isAddTagActivity) {
          v.setElevation(2);
        }
        // "cozy view-2" splits into ["cozy view", "2"] and shows emoticon 2. A tag with no hyphen,
        // or with only a trailing one, gives one part and shows as plain padded text.
        String[] tagDivider = passTo[i].toString().split("-");
        if (tagDivider.length == 1) {
          emoticonIcon.setVisibility(View.GONE);
          tag.setText(passTo[i].toString());
          tag.setPadding(20, 20, 20, 20);
          tag.setTextSize(16);
        } else {
          tag.setText(tagDivider[0]);
          // The icon is set only when the part after the hyphen is numeric, so "a-b" shows the
          // text "a" with no icon.
          if ((StringUtils.isValid(tagDivider[1])) && Utils.isNumeric(tagDivider[1]) ) {
            emoticonIcon.setVisibility(View.VISIBLE);
            int icon = Integer.parseInt(tagDivider[1]);
            Utils.setEmoticonIcon(icon, emoticonIcon);
          } else {
            emoticonIcon.setVisibility(View.GONE);
          }
        }
        if (((Object) this) instanceof TaleEmotionTagActivity || isAddTagActivity) {
          cancelImageView.setVisibility(View.VISIBLE);
        } else {
          cancelImageView.setVisibility(View.GONE);
        }
        // Both listeners get the row index i, which is the entry's position in the comma-split
        // string.
        cancelImageView.setOnClickListener(new TagRemoveClickListener(this, i));
        v.setOnClickListener(
            new TagTooltipClickListener(this, null, passTo, i, highLightLayout, tagDivider));
        v.setTag(tagLayout);
        // runOnUiThread runs the runnable at once when it is called on the UI thread, which is the
        // case in onCreate and in click handlers.
        runOnUiThread(new ChildToggleRunnable(tagLayout, i, v));
      }
      tagLayout.setVisibility(View.VISIBLE);
    } else {
      tagLayout.setVisibility(View.GONE);
    }
    // Cases 1 to 3 write "Add more" with the slots left (4 minus the count) and keep the chooser
    // open. The text stays hidden here until the description toggle shows it. A count above 4
    // matches no case.
    if (tags.size() > 0) {
      switch (tags.size()) {
        case 1:
          // The two-argument fromHtml with a mode flag exists only from API 24 (N), so older
          // devices use the one-argument form.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            addMoreTextView.setText(
                Html.fromHtml("&nbsp;Add more &nbsp;&nbsp;<font color=\"#09CD8F\">3</font>&nbsp;&nbsp;",
                    Html.FROM_HTML_MODE_COMPACT));
          } else {
            addMoreTextView.setText(
                Html.fromHtml("&nbsp;Add more &nbsp;&nbsp;<font color=\"#09CD8F\">3</font>&nbsp;&nbsp;"));
          }
          addMoreTextView.setVisibility(View.GONE);
          emotionTagOptionsLayout.setVisibility(View.VISIBLE);
          descriptionLayout.setVisibility(View.VISIBLE);
          addEmotionTagView.setVisibility(View.GONE);
          crossImageView.setImageResource(R.drawable.minus);
          break;
        case 2:
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            addMoreTextView.setText(
                Html.fromHtml("&nbsp;Add more &nbsp;&nbsp;<font color=\"#09CD8F\">2</font>&nbsp;&nbsp;",
                    Html.FROM_HTML_MODE_COMPACT));
          } else {
            addMoreTextView.setText(
                Html.fromHtml("&nbsp;Add more &nbsp;&nbsp;<font color=\"#09CD8F\">2</font>&nbsp;&nbsp;"));
          }
          addMoreTextView.setVisibility(View.GONE);
          emotionTagOptionsLayout.setVisibility(View.VISIBLE);
          descriptionLayout.setVisibility(View.VISIBLE);
          addEmotionTagView.setVisibility(View.GONE);
          crossImageView.setImageResource(R.drawable.minus);
          break;
        case 3:
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            addMoreTextView.setText(
                Html.fromHtml("&nbsp;Add more &nbsp;&nbsp;<font color=\"#09CD8F\">1</font>&nbsp;&nbsp;",
                    Html.FROM_HTML_MODE_COMPACT));
          } else {
            addMoreTextView.setText(
                Html.fromHtml("&nbsp;Add more &nbsp;&nbsp;<font color=\"#09CD8F\">1</font>&nbsp;&nbsp;"));
          }
          addMoreTextView.setVisibility(View.GONE);
          emotionTagOptionsLayout.setVisibility(View.VISIBLE);
          descriptionLayout.setVisibility(View.VISIBLE);
          addEmotionTagView.setVisibility(View.GONE);
          crossImageView.setImageResource(R.drawable.minus);
          break;
        // At the limit the chooser and its toggle are hidden, so no fifth tag can be started from
        // this screen.
        case 4:
          addMoreTextView.setVisibility(View.GONE);
          descriptionLayout.setVisibility(View.GONE);
          emotionTagOptionsLayout.setVisibility(View.GONE);
          addEmotionTagView.setVisibility(View.GONE);
          Utils.showCustomToast(this, "You can add only 4 emotion tags", true, false);
          break;
      }
    } else {
      addMoreTextView.setVisibility(View.GONE);
      // With no tags, the empty-state prompt is shown only while the chooser is hidden, so the two
      // never appear together.
      if (emotionTagOptionsLayout.getVisibility() == View.VISIBLE) {
        addEmotionTagView.setVisibility(View.GONE);
      } else {
        addEmotionTagView.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * Swaps the option chooser for the input panel and sets the icon and hint from emotionType. Any
   * other value, such as 0, keeps whatever icon and hint were last shown.
   */
  public final void showEmotionInput() {
    emotionTagLayout.setVisibility(View.GONE);
    addEmotionTagLayout.setVisibility(View.VISIBLE);

    if (emotionType == 1) {
      tagImageView.setImageResource(R.drawable.ic_trail_liked);
      tagEditText.setHint(getString(R.string.loved_text));
    } else if (emotionType == 4) {
      tagImageView.setImageResource(R.drawable.ic_trail_tip);
      tagEditText.setHint(getString(R.string.tip_text));
    } else if (emotionType == 2) {
      tagImageView.setImageResource(R.drawable.ic_trail_must_try);
      tagEditText.setHint(getString(R.string.highlight_text));
    } else if (emotionType == 3) {
      tagImageView.setImageResource(R.drawable.ic_trail_not_cool);
      tagEditText.setHint(getString(R.string.notcool));
    }
    // Clearing the field also fires the text watcher, which resets the counter to 35 and dims the
    // add button.
    tagEditText.setText("");
    tagEditText.requestFocus();
    KeyboardUtils.showKeyboard(this, tagEditText);
  }
}
