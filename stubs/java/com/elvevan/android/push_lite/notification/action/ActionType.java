// Stand-in for the push_lite library's ActionType (missing from the first commit): the kind of tap a
// notification action broadcast carries; travels in intents as a Parcelable.
package com.elvevan.android.push_lite.notification.action;

import android.os.Parcel;
import android.os.Parcelable;

public enum ActionType implements Parcelable {
    BUTTON, DEEP_LINK;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name());
    }

    public static final Creator<ActionType> CREATOR = new Creator<ActionType>() {
        @Override
        public ActionType createFromParcel(Parcel in) {
            return ActionType.valueOf(in.readString());
        }

        @Override
        public ActionType[] newArray(int size) {
            return new ActionType[size];
        }
    };
}
