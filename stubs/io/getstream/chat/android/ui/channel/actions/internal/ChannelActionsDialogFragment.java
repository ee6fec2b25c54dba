// Stand-in for Stream Chat UI's ChannelActionsDialogFragment (v4 internal; the served ui-components 7.11.0 has no
// such class), with the minified names its callers use: the companion `u` (type `b`), the action listener field
// `a` (type `a_2`, called back through `c`) and `H()`, the channel id the dialog was opened for ("cid" argument).
package io.getstream.chat.android.ui.channel.actions.internal;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ChannelActionsDialogFragment extends BottomSheetDialogFragment {
    public static final b u = new b();

    public a_2 a;

    public String H() {
        return requireArguments().getString("cid");
    }

    public static final class b {
    }

    public interface a_2 {
        void c(String cid);
    }
}
