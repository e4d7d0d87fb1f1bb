/*
 * Carries one dictionary entry and a bookmark flag between Android components by writing its
 * fields into a Parcel and rebuilding them through CREATOR.
 */
package com.sellelia.free.dictionary.data;

import android.os.Parcel;
import android.os.Parcelable;

public class DataOperation implements Parcelable {

    public int userData = 0;
    public int id = 0;
    public int source = 0;
    public String word;
    public String definition;
    public boolean bookmarkWord = false;

    public DataOperation(){}

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any change to one must be
     * mirrored in the other, or values land in the wrong fields.
     */
    public DataOperation(Parcel in) {
        // The flag travels as one byte: 1 for true, 0 for false.
        bookmarkWord = in.readByte() == 1;
        source = in.readInt();
        id = in.readInt();
        userData = in.readInt();
        word = in.readString();
        definition = in.readString();
    }

    public static final Creator<DataOperation> CREATOR = new Creator<DataOperation>() {
        @Override
        public DataOperation createFromParcel(Parcel in) {
            return new DataOperation(in);
        }

        @Override
        public DataOperation[] newArray(int size) {
            return new DataOperation[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (bookmarkWord ? 1 : 0));
        dest.writeInt(source);
        dest.writeInt(id);
        dest.writeInt(userData);
        dest.writeString(word);
        dest.writeString(definition);
    }
}
