/*
 * Reacts to LiveData changes in one of three ways chosen by kind. Kind 0 drives the admin
 * section's loading dialog and passes a successful result to the admin action handler. Kind 1
 * drives the friends screen's loading dialog and asks its view model to refresh on success. Any
 * other kind updates a channel list header to show the connection state. target must be the type
 * that kind expects, or the cast throws ClassCastException.
 */
package obfuscated;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.lanravo.scene.chat.channeldetails.adminsection.AdminSectionFragment;
import app.lanravo.scene.friends.FriendsFragment;

import io.getstream.chat.android.ui.R;
import io.getstream.chat.android.ui.channel.list.header.ChannelListHeaderView;

public final class LiveDataObserver implements ValueObserver
{
    // Selects which of the observer behaviours below this instance runs.
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(final Object value)
    {
        switch (this.kind)
        {
            case 0:
            {
                AdminSectionFragment fragment = (AdminSectionFragment) this.target;
                Resource2 resource = (Resource2) value;
                // Loading shows the dialog, Success and Error both dismiss it, and a value of any
                // other type changes nothing.
                if (resource instanceof Resource2.Loading)
                {
                    fragment.getLoadingDialog().show();
                }
                else if (resource instanceof Resource2.Success)
                {
                    AdminActionHandler.Companion handler = AdminActionHandler.Companion;
                    HostActivity activity = fragment.requireActivity();
                    AdminActionResult result = (AdminActionResult) ((Resource2.Success) resource).data;
                    // The result's first and second parts go to the handler before the dialog is
                    // dismissed.
                    handler.handle(activity, result.first, result.second);
                    fragment.getLoadingDialog().dismiss();
                }
                else if (resource instanceof Resource2.Error)
                {
                    String message = ((Resource2.Error) resource).message;
                    // A blank error message skips the toast, but the dialog is still dismissed.
                    if (!StringUtil.isBlank(message))
                    {
                        ToastHelper.show(message, 0, new Handler(Looper.getMainLooper()));
                    }
                    fragment.getLoadingDialog().dismiss();
                }
                break;
            }

            case 1:
            {
                FriendsFragment fragment = (FriendsFragment) this.target;
                Resource2 resource = (Resource2) value;
                if (resource instanceof Resource2.Loading)
                {
                    fragment.getLoadingDialog().show();
                }
                else if (resource instanceof Resource2.Success)
                {
                    fragment.getLoadingDialog().dismiss();
                    // The dialog is dismissed before the view model is asked to refresh.
                    fragment.getViewModel().refresh();
                }
                else if (resource instanceof Resource2.Error)
                {
                    // This branch does not dismiss the dialog here; it only passes the message to
                    // showError.
                    fragment.showError(((Resource2.Error) resource).message);
                }
                break;
            }

            default:
            {
                ChannelListHeaderView header = (ChannelListHeaderView) this.target;
                ConnectionState state = (ConnectionState) value;
                int index;
                // A null state gets index -1, which matches no branch below, so the header stays
                // as it is.
                if (state == null)
                {
                    index = -1;
                }
                else
                {
                    // The switch map turns the state into its case number. Numbers 1 to 3 are
                    // handled, and a state mapped to any other number leaves the header unchanged.
                    index = ConnectionStateSwitchMap.$SwitchMap$obfuscated$ConnectionState[state.ordinal()];
                }
                // Index 1 shows the online text and hides the offline title container.
                if (index != 1)
                {
                    if (index != 2)
                    {
                        // Index 3 shows the offline title with the offline text and no progress
                        // bar.
                        if (index == 3)
                        {
                            View offlineTitleContainer = header.binding.offlineTitleContainer;
                            offlineTitleContainer.setVisibility(View.VISIBLE);
                            View offlineProgressBar = header.binding.offlineProgressBar;
                            offlineProgressBar.setVisibility(View.GONE);
                            View onlineTextView = header.binding.onlineTextView;
                            onlineTextView.setVisibility(View.GONE);
                            header.binding.c.setText(header.getResources()
                                    .getString(R.string.stream_ui_channel_list_header_offline));
                        }
                    }
                    else
                    {
                        // Index 2 shows the offline title with a visible progress bar and the
                        // disconnected text.
                        View offlineTitleContainer = header.binding.offlineTitleContainer;
                        offlineTitleContainer.setVisibility(View.VISIBLE);
                        View offlineProgressBar = header.binding.offlineProgressBar;
                        offlineProgressBar.setVisibility(View.VISIBLE);
                        View onlineTextView = header.binding.onlineTextView;
                        onlineTextView.setVisibility(View.GONE);
                        header.binding.c.setText(header.getResources()
                                .getString(R.string.stream_ui_channel_list_header_disconnected));
                    }
                }
                else
                {
                    View offlineTitleContainer = header.binding.offlineTitleContainer;
                    offlineTitleContainer.setVisibility(View.GONE);
                    View onlineTextView = header.binding.onlineTextView;
                    onlineTextView.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
    }

    public LiveDataObserver(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }
}
