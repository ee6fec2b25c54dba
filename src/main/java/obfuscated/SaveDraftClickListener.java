/*
 * Click handler for a draft dialog in CreateGenericActivity. Outside the template flow it writes a
 * VlogDraft with id 1 that holds the current MultiPostSelection.selectedChats. In every case it
 * then dismisses the dialog and finishes the activity.
 */
package obfuscated;

import android.app.Dialog;
import android.view.View;

import app.lanravo.revamp.activity.CreateGenericActivity;
import app.lanravo.revamp.db.vlogdrafts.VlogDraft;
import app.lanravo.revamp.db.vlogdrafts.VlogDraftDb;

import java.util.ArrayList;

public final class SaveDraftClickListener implements View.OnClickListener {
    public final CreateGenericActivity activity;
    public final Dialog dialog;

    public SaveDraftClickListener(CreateGenericActivity createGenericActivity, Dialog dialog) {
        this.activity = createGenericActivity;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CreateGenericActivity this$0 = this.activity;
        Dialog dialog1 = this.dialog;
        // The template flow skips the database entirely and only closes the dialog and screen.
        if (!this$0.isTemplateFlow) {
            VlogDraftDb vlogDraftDb = VlogDraftDb.getInstance(this$0);
            // When a draft exists, the trail name, language, first character, tab category and
            // tags come from the first stored draft. getAllDrafts is queried again for each field.
            if (vlogDraftDb.getVlogDraftDao().getAllDrafts().size() > 0) {
                vlogDraftDb.getVlogDraftDao().insertDraft(new VlogDraft(1, MultiPostSelection.selectedChats, vlogDraftDb.getVlogDraftDao().getAllDrafts().get(0).trailName, vlogDraftDb.getVlogDraftDao().getAllDrafts().get(0).languageId, vlogDraftDb.getVlogDraftDao().getAllDrafts().get(0).languageName, vlogDraftDb.getVlogDraftDao().getAllDrafts().get(0).firstCharacter, vlogDraftDb.getVlogDraftDao().getAllDrafts().get(0).tabCategoryId, vlogDraftDb.getVlogDraftDao().getAllDrafts().get(0).customTags));
            } else {
                // With no stored draft, the metadata fields are empty strings and the tag list is
                // empty.
                vlogDraftDb.getVlogDraftDao().insertDraft(new VlogDraft(1, MultiPostSelection.selectedChats, "", "", "", "", "", new ArrayList()));
            }
            // Checked after the insert, so an empty selection is first written and then followed
            // by vlogDraftDb.clearAllTables().
            if (MultiPostSelection.selectedChats.size() == 0) {
                vlogDraftDb.clearAllTables();
            }
        }
        // The dialog is dismissed before the activity finishes, so it is not left attached to a
        // finishing window.
        dialog1.dismiss();
        this$0.finish();
    }
}
