/*
 * One-shot layout listener that shortens a profile's name to fit on two lines once the name view
 * has been laid out. It leaves room for trailing extras, then appends an optional icon and shows
 * or hides the extra views. It needs the measured layout, so it waits for a global layout pass and
 * unregisters itself on the first one it handles with a live binding. showIcon and showExtras each
 * reserve width for two placeholder characters while measuring, and also decide what is appended
 * or made visible afterwards.
 */
package obfuscated;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import app.lanravo.revamp.fragment.UserProfilesCloneFragment;
import app.selravo.R;

public final class EllipsizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final UserProfilesCloneFragment fragment;
    public final boolean showIcon;
    public final boolean showExtras;
    public final String text;

    public EllipsizeLayoutListener(UserProfilesCloneFragment userProfilesCloneFragment, boolean showIcon, boolean showExtras, String text) {
        this.fragment = userProfilesCloneFragment;
        this.showIcon = showIcon;
        this.showExtras = showExtras;
        this.text = text;
    }

    @Override
    public final void onGlobalLayout() {
        FragmentUserprofilecloneBinding userProfilesCloneBinding = this.fragment.binding;
        // Returning before the listener is removed means it stays registered and runs again on the
        // next layout pass.
        if (userProfilesCloneBinding == null) {
            return;
        }
        userProfilesCloneBinding.header.nameView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        StringBuilder sb = new StringBuilder();
        if (this.showIcon) {
            // Each enabled option adds two placeholder characters, whose measured width is kept
            // free on the second line.
            sb.append("AA");
        }
        if (this.showExtras) {
            sb.append("AA");
        }
        UserProfilesCloneFragment userProfilesCloneFragment = this.fragment;
        String str = this.text;
        TextView textView = userProfilesCloneFragment.binding.header.nameView;
        String suffix = sb.toString();
        int cutIndex = -1;
        if (!(str == null || textView == null || textView.getLayout() == null)) {
            // The last character index; used as cutIndex when the text fits in two lines, which
            // then fails the check below so the text stays whole.
            int length = str.length() - 1;
            Layout layout = textView.getLayout();
            int lineCount = layout.getLineCount();
            // Only text running past two lines is cut at the end of the second line
            if (lineCount > 2) {
                int lineStart = layout.getLineStart(1);
                int lineEnd = layout.getLineEnd(1);
                if (lineEnd >= lineStart) {
                    Paint paint = textView.getPaint();
                    int ceil = (int) Math.ceil((double) paint.measureText("…"));
                    // Width left for text on the second line is the view width minus the
                    // placeholder suffix, the ellipsis (rounded up) and both paddings; for
                    // example, 500 - 40 - 12 - 16 - 16 = 416 pixels.
                    int measureText = (((textView.getWidth() - ((int) paint.measureText(suffix))) - ceil) - textView.getPaddingLeft()) - textView.getPaddingRight();
                    if (measureText < 0) {
                        // With no room left, the cut falls just before the second line starts,
                        // keeping only the first line.
                        cutIndex = -1 + lineStart;
                    } else {
                        int max = Math.max(0, lineStart);
                        // The measured range is the second line, clamped to the text's bounds.
                        int min = Math.min(str.length() - 1, lineEnd);
                        if (min - max < 0) {
                            min = max;
                        }
                        // The OR of the three values is non-negative only when each one is, which
                        // guards breakText against negative indexes.
                        if ((max | min | (str.length() - min)) >= 0) {
                            // breakText counts how many characters from the second line's start
                            // fit in the free width; for example, a line starting at 20 with 15
                            // fitting characters gives a cutIndex of 34.
                            cutIndex = -1 + (paint.breakText(str, max, min, true, (float) measureText, null) + max);
                        }
                    }
                }
            } else {
                cutIndex = length;
            }
        }
        // The name is shortened only when the cut is strictly between 0 and the last index;
        // otherwise the full laid-out text is kept.
        if (cutIndex < this.text.length() - 1 && cutIndex > 0) {
            this.fragment.binding.header.nameView.setText(this.text.substring(0, cutIndex) + "…");
        }
        if (this.showIcon) {
            String str2 = "  ";
            // The image span covers only the second of the two spaces, so one plain space
            // separates the name from the icon.
            SpannableString spannableString = new SpannableString(str2);
            Drawable drawable = this.fragment.activity.getResources().getDrawable(R.drawable.doc_img);
            // The icon is drawn at a fixed 64 by 64 pixels, whatever the text size.
            drawable.setBounds(0, 0, 64, 64);
            spannableString.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), 1, str2.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            this.fragment.binding.header.nameView.append(spannableString);
        }
        if (this.showExtras) {
            // The header extra view and both footer extra views always switch visibility together.
            this.fragment.binding.header.extraView.setVisibility(View.VISIBLE);
            this.fragment.binding.footer.extraIcon.setVisibility(View.VISIBLE);
            this.fragment.binding.footer.extraLabel.setVisibility(View.VISIBLE);
        } else {
            this.fragment.binding.header.extraView.setVisibility(View.GONE);
            this.fragment.binding.footer.extraIcon.setVisibility(View.GONE);
            this.fragment.binding.footer.extraLabel.setVisibility(View.GONE);
        }
    }
}
