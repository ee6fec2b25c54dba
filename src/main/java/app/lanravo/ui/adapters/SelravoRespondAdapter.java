/*
 * Renders a list of UserChats as comment rows and wires up what each row can do. onBindViewHolder
 * reads every field of the chat at its position and fills the avatar, the attached image, the
 * name, the linked message and a relative date. It then attaches handlers: reply passes the chat's
 * ids to the hosting activity, the avatar opens the author's profile, and the image moves to the
 * trail or lanravo story. Long presses on any child view are forwarded to the row layout. Only the
 * row's author gets that long-press menu, whose remove option confirms in a dialog and queues a
 * delete request built around the adapter's single LanraVoManagers.
 */
package app.lanravo.ui.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lanravo.R;
import app.lanravo.dump.managers.LanraVoManagers;
import app.lanravo.dump.managers.LanraVoManagers$28;
import app.lanravo.dump.managers.LanraVoManagers$29;
import app.lanravo.dump.managers.LanraVoManagers$30;
import app.lanravo.revamp.model.beans.SharedPreferences;
import app.lanravo.revamp.model.beans.UserChats;
import app.lanravo.revamp.utils.SPUtils;
import app.lanravo.revamp.utils.Utils;
import app.lanravo.ui.activities.SelravoRespondActivity;
import app.lanravo.util.NetworkManager;
import app.lanravo.util.SafeURLSpan;
import app.lanravo.util.StringUtils;
import app.lanravo.util.VolleyController;
import app.lanravo.util.analytics.FirebaseAnalyticsEvent;

import com.cocosw.bottomsheet.BottomSheet;

import java.util.ArrayList;

import obsfuctaed.UiHelper;

public class SelravoRespondAdapter extends RecyclerView.Adapter {

    /**
     * Serves as the context for dialogs, the bottom sheet, network checks and navigation, and is
     * finished outright by some image taps.
     */
    public Activity activity;
    /**
     * Held by reference. getItemCount treats null as an empty list, but onBindViewHolder indexes
     * it directly.
     */
    public ArrayList<UserChats> chats;
    /**
     * Only ever used through a cast to SelravoRespondActivity when reply is tapped.
     */
    public OnClickReplyListener replyListener;
    /**
     * Created once per adapter and shared by every row's delete request and its two callbacks; its
     * context also hosts the progress dialog.
     */
    public LanraVoManagers managers;
    /**
     * Read only when the image of a chat with lanravo id "0" is tapped: true finishes the activity
     * instead of opening the trail story list.
     */
    public boolean finishOnBack;
    /**
     * The screen's trail. The image tap needs it to be valid and otherwise finishes the activity.
     */
    public String trailId;

    /**
     * Declares no methods, so any implementation compiles; the reply handler relies on the cast
     * instead.
     */
    public interface OnClickReplyListener {
    }

    /**
     * pgnum is accepted but never stored. The listener is later cast to SelravoRespondActivity, so
     * any other implementation fails on the first reply tap. This trailId is the screen's trail
     * and is separate from each chat's own trail id read during binding.
     */
    public SelravoRespondAdapter(Activity activity, ArrayList<UserChats> chats, String trailId, String pgnum, OnClickReplyListener listener, boolean finishOnBack) {
        this.activity = activity;
        this.chats = chats;
        this.trailId = trailId;
        this.replyListener = listener;
        this.finishOnBack = finishOnBack;
        // One manager for the whole adapter rather than one per row or per request.
        managers = new LanraVoManagers(activity);
        // Called only for its effect; the returned instance is not kept.
        SharedPreferences.instance();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is ignored, so every row uses the same holder and layout.
        return createCustomViewHolder(parent);
    }

    public CustomViewHolder createCustomViewHolder(ViewGroup parent) {
        View v = UiHelper.inflate(parent, R.layout.respond_layout_row, null);
        return new CustomViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with a null list.
        return chats != null ? chats.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createCustomViewHolder, so this cast holds for all positions.
        final CustomViewHolder customHolder = (CustomViewHolder) holder;
        final UserChats chat = chats.get(position);

        // This local shadows the trailId field. The reply handler captures this per-chat value,
        // while the image handler reaches the field through SelravoRespondAdapter.this.
        final String trailId = chat.getTrailId();
        final String lanraVoId = chat.getLanraVoId();
        final String messageId = chat.getMessageId();
        final String userId = chat.getUserId();
        final String userName = chat.getUserName();
        final String userHandle = chat.getUserHandle();
        final String userAvatar = chat.getUserAvatar();
        final String userMessage = chat.getUserMessage();
        // The raw date is parsed and then turned into a relative "time ago" string.
        String date = Utils.formatTimeAgo(Utils.parseDate(chat.getDate()));
        final String image = chat.getImage();

        // isEmpty is called directly, so the avatar string must be non-null. The else branch
        // resets the recycled view so a previous row's picture does not linger.
        if (!userAvatar.isEmpty()) {
            Utils.loadProfileImageCircle(customHolder.avatarView, userAvatar);
        } else {
            customHolder.avatarView.setImageResource(R.drawable.ic_default_profile_pic);
        }

        // An empty image clears the view, which keeps a recycled row from showing another chat's
        // thumbnail.
        if (!image.isEmpty()) {
            Utils.loadThumbnail(customHolder.chatImageView, image);
        } else {
            customHolder.chatImageView.setImageDrawable(null);
        }

        customHolder.userNameView.setText(userName);
        // LinkMovementMethod makes the styled spans respond to taps, and an auto-link mask of 0
        // keeps automatic linking from adding links of its own. If any step throws, it is ignored
        // and the message view keeps whatever it had.
        try {
            customHolder.messageView.setText(SafeURLSpan.applyLinkStyle(userMessage, "#16a085"));
            customHolder.messageView.setMovementMethod(LinkMovementMethod.getInstance());
            customHolder.messageView.setLinksClickable(true);
            customHolder.messageView.setAutoLinkMask(0);
        } catch (Exception ignored) {
        }
        customHolder.dateView.setText(date);

        // The author sees no reply option on their own comment. This check ignores case, while the
        // owner check in the long-press handler uses exact equals.
        if (chat.getUserId().equalsIgnoreCase(SPUtils.getUserId())) {
            customHolder.replyView.setVisibility(View.GONE);
        } else {
            customHolder.replyView.setVisibility(View.VISIBLE);
        }
        // Listeners are replaced on every bind, so each captured value belongs to the chat now in
        // this row.
        customHolder.replyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0" marks an absent trail or lanravo id. Whichever id is used, the other one is
                // passed as an empty string.
                FirebaseAnalyticsEvent.logEvent("COMMENTS", "COMMENT_REPLY_CLICK");
                // A reply targets the lanravo when there is one, otherwise the trail
                if (!trailId.equalsIgnoreCase("0") && !lanraVoId.equalsIgnoreCase("0")) {
                    ((SelravoRespondActivity) replyListener).setReplyTarget("", lanraVoId, userHandle, image, messageId);
                } else if (trailId.equalsIgnoreCase("0")) {
                    ((SelravoRespondActivity) replyListener).setReplyTarget("", lanraVoId, userHandle, image, messageId);
                } else if (lanraVoId.equalsIgnoreCase("0")) {
                    ((SelravoRespondActivity) replyListener).setReplyTarget(trailId, "", userHandle, image, messageId);
                }
            }
        });

        // Offline, a tap on the avatar does nothing.
        customHolder.avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkManager.isNetworkAvailable(activity)) {

                    // The bundle carries the analytics category and event, plus the author's id
                    // and the fragment to open.
                    Bundle data = UiHelper.createBundle("COMMENTS", "COMMENT_USERIMAGE_CLICK");
                    data.putString("userId", userId);
                    data.putString("fragment", "fragment_user_profile");
                    Utils.openUserProfiles(activity, data);
                }
            }
        });

        // Forwarding to mainLayout means a long press anywhere in the row opens the same owner
        // menu. Returning true consumes the event so the child's own handling does not run.
        customHolder.userNameView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                customHolder.mainLayout.performLongClick();
                return true;
            }
        });

        customHolder.messageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                customHolder.mainLayout.performLongClick();
                return true;
            }
        });

        customHolder.avatarView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                customHolder.mainLayout.performLongClick();
                return true;
            }
        });
        customHolder.replyView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                customHolder.mainLayout.performLongClick();
                return true;
            }
        });
        customHolder.chatImageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                customHolder.mainLayout.performLongClick();
                return true;
            }
        });
        customHolder.dateView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                customHolder.mainLayout.performLongClick();
                return true;
            }
        });

        // For anyone but the author nothing is shown, yet the press is still consumed by returning
        // true.
        customHolder.mainLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (SPUtils.getUserId().equals(chat.getUserId())) {

                    // The sheet's items come from menu_respond. Only the remove item is acted on;
                    // any other choice just closes the sheet.
                    new BottomSheet.Builder(activity, R.style.BottomSheet_StyleDialog).sheet(R.menu.menu_respond).listener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (which == R.id.remove) {
                                      // A fresh confirmation dialog is built on each remove, so no
                                      // state carries over between removals.
                                      final Dialog d = new Dialog(activity, R.style.FullWidthDialogBox);
                                      d.setContentView(R.layout.layout_custom_dialog_with_title);
                                      // The title is found through UiHelper on the dialog's
                                      // window, and the other views through the dialog itself. The
                                      // layout must contain all four ids.
                                      TextView dialog_title = (TextView) UiHelper.findWindowView(0,d.getWindow(), d, R.id.linkDialogTitleTextView);
                                      TextView dialog_message = (TextView) d.findViewById(R.id.linkDialogMessageTextView);
                                      Button gotIt_dialog_btn = (Button) d.findViewById(R.id.gotIt_dialog_btn);
                                      Button cancel_dialog_btn = (Button) d.findViewById(R.id.cancel_dialog_btn);
                                      dialog_title.setText("Remove this Comment");
                                      dialog_message.setText("Are you sure you want to remove this comment?");

                                         gotIt_dialog_btn.setText(R.string.yes_txt);
                                         gotIt_dialog_btn.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View v) {
                                                 // LanraVoManagers$28 and LanraVoManagers$29 both
                                                 // receive the row position as it was at this bind,
                                                 // and the request carries the chat itself.
                                                 Utils.showProgressDialog(managers.getContext());
                                                 // Method 1 is a POST request
                                                 LanraVoManagers$30 request = new LanraVoManagers$30(managers, 1, "https://app.example/expresso/deleteResponse.php",
                                                         new LanraVoManagers$28(managers, position), new LanraVoManagers$29(managers, position), chat);
                                                 // The request is queued under the tag
                                                 // "remove_trail". The dialog closes at once, before
                                                 // any response comes back.
                                                 VolleyController.getInstance().addToRequestQueue(request, "remove_trail");
                                                 d.dismiss();
                                             }
                                         });
                                         cancel_dialog_btn.setOnClickListener(new View.OnClickListener() {
                                             @Override
                                             public void onClick(View v) {
                                                 d.dismiss();
                                             }
                                         });
                                         // Shown only after both buttons are wired, so neither can
                                         // be tapped without a handler.
                                         d.show();
                            }
                        }
                    }).show();
                }
                return true;
            }
        });
        customHolder.chatImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseAnalyticsEvent.logEvent("COMMENTS", "COMMENT_POSTIMAGE_CLICK");
                // This uses the screen's trailId, not the chat's. Without a valid one the activity
                // simply finishes. A chat posted on the trail itself (lanravo id "0") either
                // finishes back to the caller when finishOnBack is set or opens the trail story
                // list at index 0. Any other chat opens its own lanravo story.
                if (StringUtils.isValid(SelravoRespondAdapter.this.trailId)) {
                    if (chat.getLanraVoId().equalsIgnoreCase("0")) {
                        if (finishOnBack) {
                            activity.finish();
                        } else {
                            Utils.launchTrailStoryList(activity, SelravoRespondAdapter.this.trailId, 0);
                        }
                    } else {
                        Utils.launchTrailStoryFromRespond(activity, SelravoRespondAdapter.this.trailId, chat.getLanraVoId(), true);
                    }
                } else {
                    activity.finish();
                }
            }
        });
    }

    /**
     * Looks the row's views up once per inflation so that binding does not search the view tree
     * again.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        public TextView userNameView;
        public TextView messageView;
        public TextView dateView;
        public TextView replyView;
        public ImageView avatarView;
        public ImageView chatImageView;
        public RelativeLayout mainLayout;

        public CustomViewHolder(View view) {
            super(view);
            rootView = view;
            // Some ids come from app.selravo.R and others from app.lanravo.R. The row layout must
            // define all of them, or the casts and later calls fail.
            userNameView = (TextView) view.findViewById(app.selravo.R.id.userNameTextView);
            messageView = (TextView) view.findViewById(app.selravo.R.id.userMessageTextView);
            dateView = (TextView) view.findViewById(R.id.dateTextView);
            replyView = (TextView) view.findViewById(R.id.replyTextView);
            avatarView = (ImageView) view.findViewById(app.selravo.R.id.userImageImageView);
            chatImageView = (ImageView) view.findViewById(R.id.chatImageView);
            mainLayout = (RelativeLayout) view.findViewById(R.id.mainLayout);
        }
    }
}
