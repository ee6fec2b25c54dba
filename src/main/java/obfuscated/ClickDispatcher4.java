/*
 * A click listener whose target and action depend on the kind passed at construction. Kind 0
 * treats the target as the chat media activity and hands the click to its view-click handler. Any
 * other kind treats the target as a Snackbar.
 */
package obfuscated;

import android.view.View;

import app.lanravo.scene.chat.media.ChatMediaActivity;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;

import io.getstream.chat.android.ui.message.input.MessageInputView;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher4 implements View.OnClickListener {
  public final int kind;
  public final Object target;

public  ClickDispatcher4(Object target, final int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(final View view) {
    // A target that doesn't match its kind throws ClassCastException when clicked.
    switch (this.kind) {
    case 0: {
      final ChatMediaActivity chatMediaActivity = (ChatMediaActivity) this.target;
      ChatMediaActivity.Companion companion = ChatMediaActivity.Companion;
      Intrinsics.checkNotNullParameter(chatMediaActivity, "this$0");
      chatMediaActivity.handleViewClick();
      return;
    }
    default: {
      final BaseTransientBottomBar snackbar = (Snackbar) this.target;
      KProperty<Object>[] q0 = MessageInputView.q0;
      Intrinsics.checkNotNullParameter(snackbar, "$this_apply");
      snackbar.b(3);
      return;
    }
    }
  }
}
