/*
 * Adapter over a template's placeable shots, with one selected row that incoming clips fill.
 * Holders come from an IAdapterLifeCircle and must extend BaseRecyclerHolder. addClipPath fills
 * the selected shot and then moves the selection to an empty one. removeClipPath clears the
 * selected shot, and isFull checks whether every shot has a source.
 */
package com.veltatix.sdkdemo.mimo.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veltatix.sdkdemo.mimo.model.TemplateInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectMenuAdapter extends RecyclerView.Adapter {

    private List<TemplateInfo.ShotInfo> mData = new ArrayList<>();
    private IAdapterLifeCircle mAdapterLifeCircle;
    private OnItemClickListener mOnItemClickListener;
    public int mCurrentSelectPosition = 0;
    private boolean mIsEditable = true;
    /**
     * Set by a row tap, and cleared by addClipPath. While set, addClipPath searches for an empty
     * shot from index 0 instead of stepping forward.
     */
    private boolean mIsByUser = false;

    /**
     * Appends to the existing list rather than replacing it. It then removes each shot whose
     * canPlaced is false, by equality.
     */
    public void setData(List<TemplateInfo.ShotInfo> list) {
        if (list == null) {
            return;
        }
        mData.addAll(list);
        for (int i = 0; i < list.size(); i++) {
            TemplateInfo.ShotInfo info = list.get(i);
            if (!info.canPlaced()) {
                mData.remove(info);
            }
        }
    }

    public void setIsEditable(boolean isEditable) {
        mIsEditable = isEditable;
        // Turning editing off resets the selection to the first row.
        if (!isEditable) {
            mCurrentSelectPosition = 0;
        }
    }

    public void updatePosition(int position) {
        if (position == mCurrentSelectPosition) {
            return;
        }
        mCurrentSelectPosition = position;
        notifyDataSetChanged();
    }

    public void addLifeCircle(IAdapterLifeCircle lifeCircle) {
        mAdapterLifeCircle = lifeCircle;
    }

    @Override
    public int getItemCount() {
        if (mData == null) {
            return 0;
        } else {
            return mData.size();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Holders come only from the registered IAdapterLifeCircle, so call addLifeCircle before
        // the list is laid out.
        if (mAdapterLifeCircle == null) {
            return null;
        }

        return mAdapterLifeCircle.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder == null) {
            return;
        }
        BaseRecyclerHolder baseHolder = (BaseRecyclerHolder) holder;
        // The cast requires every holder to extend BaseRecyclerHolder. These holders are kept out
        // of the recycle pool.
        holder.setIsRecyclable(false);

        final TemplateInfo.ShotInfo shotInfo = mData.get(position);
        baseHolder.bind(shotInfo, mCurrentSelectPosition == position);

        // A tap always selects the row, even for an empty shot. The listener fires only when the
        // shot has a source and canClickable is true, and it receives the parsed shot number, not
        // the list position.
        baseHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsByUser = true;
                baseHolder.onClick(v);
                mCurrentSelectPosition = position;
                notifyDataSetChanged();
                String path = mData.get(position).getSource();
                if (path == null || TextUtils.isEmpty(path)) {
                    return;
                }
                if (baseHolder.canClickable()) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.OnItemClicked(Integer.parseInt(shotInfo.getShot()));
                    }
                }
            }
        });
    }

    /**
     * An already filled selected shot is left unchanged, and the selection doesn't move. Example:
     * three shots, shot 1 already filled, shot 0 selected and filled automatically: the position
     * steps to 1, the search skips filled shot 1, and shot 2 is selected.
     */
    public void addClipPath(String path, long duration) {
        if (mData == null) {
            return;
        }
        TemplateInfo.ShotInfo info = mData.get(mCurrentSelectPosition);
        if (info != null) {
            String source = info.getSource();
            if (!TextUtils.isEmpty(source)) {
                return;
            }
            info.setSource(path);
            info.setFileDuration(duration);
        }
        if (mIsByUser) {
            jumpToEmptyIndex(0);
            mIsByUser = false;
        } else if (mCurrentSelectPosition < mData.size() - 1) {
            mCurrentSelectPosition = mCurrentSelectPosition + 1;
            jumpToEmptyIndex(mCurrentSelectPosition);
        }
        notifyDataSetChanged();

    }

    public void removeClipPath() {
        if (mData == null) {
            return;
        }
        // Clears the source and resets trim-in to zero. The file duration set by addClipPath is
        // left as is.
        mData.get(mCurrentSelectPosition).setSource(null);
        mData.get(mCurrentSelectPosition).setTrimIn(0L);
        notifyDataSetChanged();

    }



    /**
     * Recurses forward from index to the first shot with an empty source and selects it. If none
     * is found, the selection stays put. It does nothing while the selection is already on the
     * last row, even when index points earlier.
     */
    private void jumpToEmptyIndex(int index) {
        if (index > mData.size() - 1) {
            return;
        }
        if (mCurrentSelectPosition >= mData.size() - 1) {
            return;
        }
        String path = mData.get(index).getSource();
        if (TextUtils.isEmpty(path)) {
            mCurrentSelectPosition = index;
        } else {
            jumpToEmptyIndex(index+1);
        }
    }

    public void setCurrentSelelctPosition(int index) {
        mCurrentSelectPosition = index;
        notifyDataSetChanged();
    }

    public void goNextPosition() {
        if (mCurrentSelectPosition < mData.size() - 1) {
            mCurrentSelectPosition = mCurrentSelectPosition + 1;
        }
        notifyDataSetChanged();
    }

    /**
     * An empty list counts as full.
     */
    public boolean isFull() {
        for (int i = 0; i < mData.size(); i++) {
            String source = mData.get(i).getSource();
            if (TextUtils.isEmpty(source)) {
                return false;
            }
        }
        return true;
    }

    public void setPosition(int index) {
        mCurrentSelectPosition = findPositionByShotIndex(index);
        notifyDataSetChanged();
    }

    /**
     * Returns 0 when no shot number matches. A non-numeric getShot value throws
     * NumberFormatException.
     */
    private int findPositionByShotIndex(int index) {
        for (int i = 0; i < mData.size(); i++) {
            int shotNum = Integer.parseInt(mData.get(i).getShot());
            if (shotNum == index) {
                return i;
            }
        }
        return 0;
    }
    
    public  void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void OnItemClicked(int index);
    }
}
