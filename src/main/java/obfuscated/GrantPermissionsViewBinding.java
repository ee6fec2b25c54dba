/*
 * View binding for a layout whose root LinearLayout holds a permission image and text. bind casts
 * the root and looks up both children by ID. It fails fast with the resource name of the first
 * child it cannot find.
 */
package obfuscated;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.getstream.chat.android.ui.R;

public final class GrantPermissionsViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final ImageView grantPermissionsImageView;
   @NonNull
   public final TextView grantPermissionsTextView;

   public GrantPermissionsViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView grantPermissionsImageView, @NonNull TextView grantPermissionsTextView) {
      this.rootView = rootView;
      this.grantPermissionsImageView = grantPermissionsImageView;
      this.grantPermissionsTextView = grantPermissionsTextView;
   }

   @NonNull
   public static GrantPermissionsViewBinding bind(@NonNull View view) {
      // The given view must itself be the LinearLayout root; any other view type throws
      // ClassCastException.
      LinearLayout rootView = (LinearLayout)view;
      // id is reused for each lookup, so the error below names the view that failed. For example,
      // if the image is found but the text is missing, id holds the text view's ID.
      int id = R.id.grantPermissionsImageView;
      ImageView imageView = (ImageView)ChatSupport.findDescendantView(view, id);
      if (imageView != null) {
         id = R.id.grantPermissionsTextView;
         TextView textView = (TextView)ChatSupport.findDescendantView(view, id);
         if (textView != null) {
            return new GrantPermissionsViewBinding(rootView, imageView, textView);
         }
      }

      // Reached when either lookup returns null.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }
}
