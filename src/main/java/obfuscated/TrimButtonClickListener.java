package obfuscated;

import android.content.Intent;
import android.view.View;

import app.lanravo.revamp.fragment.SelectMediaFragment;
import app.lanravo.revamp.model.TemplateClip;

/**
 * The gallery's trim button in template mode: opens the template trim screen for the highlighted
 * clip (templateAdapter.maxCount) once it has a file, as a second tap on that clip does. The result
 * comes back with request code 53. Without a template, or with the clip still empty, nothing happens.
 */
public final class TrimButtonClickListener implements View.OnClickListener {
    public final SelectMediaFragment fragment;

    public TrimButtonClickListener(SelectMediaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!fragment.isTemplate || fragment.templateAdapter == null || fragment.templateClips == null
                || fragment.templateAdapter.maxCount >= fragment.templateClips.size()) {
            return;
        }
        TemplateClip templateClip = fragment.templateClips.get(fragment.templateAdapter.maxCount);
        if (templateClip.getFilePath() == null || templateClip.getFilePath().isEmpty()) {
            return;
        }
        try {
            // The trim screen is looked up by class name, as in the clip strip's own tap.
            Intent intent = new Intent(fragment.activityHost, Class.forName("com.veltatix.sdkdemo.videoTemplate.VideoTemplateTrimActivity"));
            intent.putExtra("TEMPLATE_CLIP_PATH", templateClip.getFilePath());
            intent.putExtra("TEMPLATE_CLIP_DURATION", templateClip.getDuration());
            intent.putExtra("TEMPLATE_CLIP_START_TIME", templateClip.getTrimIn());
            intent.putExtra("IS_GALLERY", true);
            fragment.startActivityForResult(intent, 53);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
