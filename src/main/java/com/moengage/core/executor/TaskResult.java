/*
 * Carries a task's success flag and optional data, and can be written to and rebuilt from a
 * Parcel.
 */
package com.moengage.core.executor;

import android.os.Parcel;
import android.os.Parcelable;

public final class TaskResult implements Parcelable {

    public Object data;

    public boolean success;

    public TaskResult() {

    }

    /**
     * Returns this so calls can be chained; setSuccess does not.
     */
    public TaskResult setData(Object data) {
        this.data = data;
        return this;
    }

    public Object getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(success ? 1 : 0);
        // data must be null or a Parcelable, or this cast throws ClassCastException.
        dest.writeParcelable((Parcelable) data, flags);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them: the int flag first, then data.
     */
    public TaskResult(Parcel in) {
        // the success flag is stored as an int
        success = (in.readInt() == 1);
        data = in.readParcelable(TaskResult.class.getClassLoader());
    }

    public static final Creator<TaskResult> CREATOR = new Creator<TaskResult>() {
        @Override
        public TaskResult createFromParcel(Parcel in) {
            return new TaskResult(in);
        }

        @Override
        public TaskResult[] newArray(int size) {
            return new TaskResult[size];
        }
    };
}
