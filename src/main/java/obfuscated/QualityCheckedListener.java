package obfuscated;

import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.io.File;

/**
 * Quality choice of the share screen's chooser: the button reads "Change" when the chosen quality
 * is already downloaded (its file exists) and "Download" when it still has to be fetched, as the
 * OK handler (ResolutionChangeListener) then does.
 */
public final class QualityCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final RadioButton lowQualityButton;
    public final File lowQualityFile;
    public final TextView downloadButton;
    public final RadioButton highQualityButton;
    public final File highQualityFile;

    public QualityCheckedListener(RadioButton lowQual, File lowQualFile, TextView downloadButton, RadioButton highQual, File highQualFile) {
        this.lowQualityButton = lowQual;
        this.lowQualityFile = lowQualFile;
        this.downloadButton = downloadButton;
        this.highQualityButton = highQual;
        this.highQualityFile = highQualFile;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        File chosen = checkedId == this.lowQualityButton.getId() ? this.lowQualityFile
                : checkedId == this.highQualityButton.getId() ? this.highQualityFile : null;
        if (chosen != null) {
            this.downloadButton.setText(chosen.exists() ? "Change" : "Download");
        }
    }
}
