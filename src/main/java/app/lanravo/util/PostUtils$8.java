/*
 * Click handler whose only action is dismissing the dialog passed to its constructor.
 */
package app.lanravo.util;

import android.app.Dialog;
import android.view.View;

public final class PostUtils$8
  implements View.OnClickListener
{
  public final Dialog dialog;

  public PostUtils$8(Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view)
  {
    this.dialog.dismiss();
  }
}
