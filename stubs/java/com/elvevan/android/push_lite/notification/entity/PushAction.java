// Stand-in for the push_lite library's PushAction (missing from the first commit): what a tap on a
// notification or on one of its buttons does; travels in intents as a Parcelable.
package com.elvevan.android.push_lite.notification.entity;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class PushAction implements Parcelable {
    public final String messageId;

    PushAction(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** A button of the notification: the action key and its title. */
    public static final class ButtonAction extends PushAction {
        private final String action;
        private final String title;

        public ButtonAction(String messageId, String action, String title) {
            super(messageId);
            this.action = action;
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public String getAction() {
            return action;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(messageId);
            dest.writeString(action);
            dest.writeString(title);
        }

        public static final Creator<ButtonAction> CREATOR = new Creator<ButtonAction>() {
            @Override
            public ButtonAction createFromParcel(Parcel in) {
                return new ButtonAction(in.readString(), in.readString(), in.readString());
            }

            @Override
            public ButtonAction[] newArray(int size) {
                return new ButtonAction[size];
            }
        };
    }

    /** A tap on the notification body: its deep link, if any. */
    public static final class DeepLinkAction extends PushAction {
        public final String deepLink;

        public DeepLinkAction(String messageId, String deepLink) {
            super(messageId);
            this.deepLink = deepLink;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(messageId);
            dest.writeString(deepLink);
        }

        public static final Creator<DeepLinkAction> CREATOR = new Creator<DeepLinkAction>() {
            @Override
            public DeepLinkAction createFromParcel(Parcel in) {
                return new DeepLinkAction(in.readString(), in.readString());
            }

            @Override
            public DeepLinkAction[] newArray(int size) {
                return new DeepLinkAction[size];
            }
        };
    }
}
