/*
 * Abstract row holder whose bind(position) ignores the position and leaves all binding to the
 * subclass's bindContent.
 */
package app.lanravo.revamp.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bindContent();

    public void bind(int position) {
        bindContent();
    }
}
