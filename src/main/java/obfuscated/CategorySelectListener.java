/*
 * Click handler for one category in a CategoryBottomSheetDialog. It keeps the category and the
 * sheet it was built with, and a click hands that category to RxBus subscribers and closes the
 * sheet. Each listener is tied to a single category from construction on.
 */
package obfuscated;

import android.view.View;

import app.lanravo.revamp.tags.CategoryBottomSheetDialog;
import app.selravo.login.features.profile.model.UserMetaData;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hwangjr.rxbus.RxBus;

public final class CategorySelectListener implements View.OnClickListener {
   public final UserMetaData.MetaData.Category category;
   public final CategoryBottomSheetDialog dialog;

   public CategorySelectListener(UserMetaData.MetaData.Category category, CategoryBottomSheetDialog bottomSheetDialog) {
      this.category = category;
      this.dialog = bottomSheetDialog;
   }

   /**
    * The category is posted to "rx_selected_category" before the sheet is dismissed. Subscribers
    * on that tag receive a UserMetaData.MetaData.Category.
    */
   @Override
   public final void onClick(View it) {
      UserMetaData.MetaData.Category selected = this.category;
      // The sheet is used through its BottomSheetDialogFragment type, which supplies dismiss().
      BottomSheetDialogFragment sheet = this.dialog;
      CategoryBottomSheetDialog.Companion companion = CategoryBottomSheetDialog.Companion;
      RxBus.get().post("rx_selected_category", selected);
      sheet.dismiss();
   }
}
