package obfuscated;

import android.view.View;

import io.getstream.chat.android.client.models.Command;
import kotlin.jvm.internal.Intrinsics;

/**
 * A command suggestion's click: hands the row's command to the list's command click listener. The default case of the
 * tree's ChatGroupShareClickListener (which it shared with AddMembersActivity's share-group-link button), in its own
 * file; comes in with CommandSuggestionAdapter's version that calls it.
 */
public final class CommandSuggestionClickListener implements View.OnClickListener {
    public final Object target;

    public CommandSuggestionClickListener(Object obj) {
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        final CommandSuggestionAdapter.CommandViewHolder commandViewHolder = (CommandSuggestionAdapter.CommandViewHolder) this.target;
        int i3 = CommandSuggestionAdapter.CommandViewHolder.VIEW_TYPE;
        Intrinsics.checkNotNullParameter(commandViewHolder, "this$0");
        Command command = commandViewHolder.command;
        if (command == null) {
            Intrinsics.throwUninitializedPropertyAccessException("command");
            throw null;
        }
        commandViewHolder.commandClickListener.invoke(command);
        return;
    }
}
