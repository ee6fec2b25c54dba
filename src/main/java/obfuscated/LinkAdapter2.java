/*
 * RecyclerView adapter for a list of social-link Handler beans. Binding shows the capitalized type
 * name and an active or inactive icon, and the row layout depends on whether the context is an
 * EditProfileActivity. Row clicks go through the listener, which the holder casts to
 * EditProfileActivity. A tap opens a dialog to edit that link, and a long press offers removal of
 * a link that has a value. Positions index the activity's socialHandles, so that list must stay in
 * the same order as this adapter's handlers.
 */
package obfuscated;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Priority;

import app.lanravo.revamp.model.beans.Handler;
import app.lanravo.ui.activities.EditProfileActivity;
import app.selravo.R;

import java.util.ArrayList;

public final class LinkAdapter2 extends RecyclerView.Adapter {
    public Context context;
    public OnLinkClickListener listener;
    /**
     * Bound by index and counted by getItemCount; changes need a matching adapter notification.
     */
    public ArrayList<Handler> handlers;

    public LinkAdapter2(Context context, OnLinkClickListener linkClickListener, ArrayList<Handler> arrayList) {
        this.context = context;
        this.listener = linkClickListener;
        this.handlers = arrayList;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        LinkViewHolder holder = (LinkViewHolder) viewHolder;
        Handler bean = this.handlers.get(i);
        if (ChatExtensionsKt.isNonBlankString(bean.handleTypeName)) {
            holder.name.setText(ChatExtensionsKt.capitalize(bean.handleTypeName));
        }
        // A non-blank value means the link is filled in, so the active icon is shown; both icons
        // load at IMMEDIATE priority.
        if (ChatExtensionsKt.isNonBlankString(bean.handleValue)) {
            AppUtils4.loadImageWithTransform(holder.icon, bean.icon_active, Priority.IMMEDIATE);
        } else {
            AppUtils4.loadImageWithTransform(holder.icon, bean.icon_inactive, Priority.IMMEDIATE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate;
        // Inside EditProfileActivity rows use link_item; any other context gets link_item_single.
        if (this.context instanceof EditProfileActivity) {
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.link_item, viewGroup, false);
        } else {
            inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.link_item_single, viewGroup, false);
        }
        return new LinkViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return this.handlers.size();
    }

    public final class LinkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        public TextView name;
        public ImageView icon;

        public LinkViewHolder(View view) {
            super(view);
            this.name = (TextView) view.findViewById(R.id.personalLinkName);
            this.icon = (ImageView) view.findViewById(R.id.personalLinkImage);
            // The holder itself handles both tap and long press on the whole row view.
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public final void onClick(View view) {
            OnLinkClickListener linkClickListener = LinkAdapter2.this.listener;
            // With no listener a tap does nothing; a non-null listener must be an
            // EditProfileActivity or the cast below throws ClassCastException.
            if (linkClickListener != null) {
                int adapterPosition = getAdapterPosition();
                EditProfileActivity editProfileActivity = (EditProfileActivity) linkClickListener;
                editProfileActivity.disableEditing();
                EditProfileActivity.inputMethodManager.toggleSoftInput(2, 0);
                Handler bean = editProfileActivity.socialHandles.get(adapterPosition);
                // Event name is the upper-cased type plus a suffix, e.g. "instagram" gives
                // "INSTAGRAM_EDIT_LINK_CLICK".
                AnalyticsLogger.logEvent("Edit Profile", bean.handleTypeName.toUpperCase() + "_EDIT_LINK_CLICK");
                Dialog dialog = new Dialog(editProfileActivity, R.style.FullWidthDialogBox);
                LayoutCustomUserLinkDialogBinding binding = LayoutCustomUserLinkDialogBinding.inflate(LayoutInflater.from(editProfileActivity));
                dialog.setContentView(binding.getRoot());
                WindowUtils.setWindowFlags(0, dialog.getWindow());
                // E.g. type "twitter" gives the title "Enter your Twitter link", assuming
                // capitalize upper-cases the first letter.
                binding.title.setText(StringBuilderFactory.create("Enter your ").append(ChatExtensionsKt.capitalize(bean.handleTypeName)).append(" link").toString());
                // The link at this position is edited whole, without a prefix label
                if (adapterPosition == 5) {
                    binding.prefix.setVisibility(View.GONE);
                    // Value and suffix are joined, and the cursor goes right after the value:
                    // value "abc" with suffix ".com" shows "abc.com" with the cursor at 3.
                    binding.input.setText(bean.handleValue + bean.suffix);
                    binding.input.setSelection(bean.handleValue.length());
                } else {
                    // Here the short prefix is shown outside the editable text.
                    binding.prefix.setVisibility(View.VISIBLE);
                    binding.prefix.setText(bean.shortPrefix);
                    binding.input.setText(bean.handleValue);
                    // The cursor is placed at the end of the prefilled value.
                    binding.input.setSelection(binding.input.getText().length());
                }
                // The keyboard action and the save button get the same activity, position, bean,
                // binding and dialog; cancel only dismisses the dialog.
                binding.input.setOnEditorActionListener(new EditorActionListener(editProfileActivity, adapterPosition, bean, binding, dialog));
                binding.cancelButton.setOnClickListener(new DismissClickListener(dialog));
                binding.saveButton.setOnClickListener(new SaveLinkClickListener(editProfileActivity, bean, adapterPosition, binding, dialog));
                dialog.show();
            }
        }

        @Override
        public final boolean onLongClick(View view) {
            OnLinkClickListener linkClickListener = LinkAdapter2.this.listener;
            if (linkClickListener != null) {
                int adapterPosition = getAdapterPosition();
                EditProfileActivity editProfileActivity = (EditProfileActivity) linkClickListener;
                AnalyticsLogger.logEvent("Edit Profile", "EDIT_LONG_CLICK");
                editProfileActivity.disableEditing();
                Handler bean = editProfileActivity.socialHandles.get(adapterPosition);
                // Removal is offered only for a link that has a value; a blank one falls through
                // and returns false.
                if (ChatExtensionsKt.isNonBlankString(bean.handleValue)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(editProfileActivity, R.style.Theme_AppCompat_Light_Dialog);
                    builder.setCancelable(true);
                    // Choosing an entry from social_link_remove is handled with the activity and
                    // this bean.
                    builder.setItems(R.array.social_link_remove, new ClearHandlerClickListener(editProfileActivity, bean));
                    builder.create().show();
                    // Returning true consumes the long press so no tap follows.
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Declares no methods; the holder reaches the screen by casting the listener to
     * EditProfileActivity.
     */
    public interface OnLinkClickListener {
    }
}
