/*
 * Holds one story's trail and user display strings and lets Android pass it between components by
 * packing all six fields into one string array in a fixed order and unpacking it in the parcel
 * constructor.
 */
package app.lanravo.revamp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Story implements Parcelable{
    public String trailId;
    public String trailName;
    public String trailImage;
    public String trailGradient;
    public String userName;
    public String userImage;


    public Story() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Story> CREATOR = new Parcelable.Creator<Story>() {

        @Override
        public Story createFromParcel(Parcel parcel) {
            return new Story(parcel);
        }

        @Override
        public Story[] newArray(int size) {
            return new Story[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This index order is the parcel format, and the parcel constructor reads by the same
        // positions, so reordering or adding a field must change both places.
        String[] strings = new String[]{
                trailId,
                trailName,
                trailImage,
                trailGradient,
                userName,
                userImage
        };
        parcel.writeStringArray(strings);
    }

    public Story(Parcel parcel) {
        // The size must match the six strings written, because readStringArray rejects an array of
        // any other length.
        String[] strings = new String[6];
        parcel.readStringArray(strings);
        trailId = strings[0];
        trailName = strings[1];
        trailImage = strings[2];
        trailGradient = strings[3];
        userName = strings[4];
        userImage = strings[5];
    }
}
