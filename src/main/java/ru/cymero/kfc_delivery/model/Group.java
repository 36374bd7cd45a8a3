/*
 * Holds one named group of modifiers as read from JSON by Gson, with lookups by rkeeper id. The
 * modifier list may be null or empty, and every lookup checks for that first. containsModifier
 * answers yes or no, getFirstModifierRkeeperId returns -1 when there is nothing, and
 * getModifierWithRkeeperIdOrFirst falls back to the first entry.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Group implements Serializable {
    @SerializedName("title")
    private String mTitle;

    @SerializedName("modifiers")
    private List<Modifier> mModifiers;

    @SerializedName("id")
    private long mId;

    @SerializedName("rkeeper_id")
    private long mRkeeperId;

    @SerializedName("rkeeper_real_id")
    private long mRkeeperRealId;

    public String getTitle() {
        return mTitle;
    }

    public List<Modifier> getModifiers() {
        return mModifiers;
    }

    public long getId() {
        return mId;
    }

    public long getRkeeperId() {
        return mRkeeperId;
    }

    /**
     * Scans in list order and stops at the first match; a null or empty list gives false.
     */
    public boolean containsModifier(long rkeeperId) {
        if (mModifiers != null && mModifiers.size() > 0) {
            for (Modifier modifier : mModifiers) {
                if (modifier.getRkeeperId() == rkeeperId) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * -1 marks "no modifiers"; callers cannot tell it from a real id of -1.
     */
    public long getFirstModifierRkeeperId() {
        if (mModifiers != null && mModifiers.size() > 0) {
            return mModifiers.get(0).getRkeeperId();
        } else {
            return -1;
        }
    }

    /**
     * Example: ids [7, 9] with 9 asked gives the second modifier, 4 asked gives the first, and an
     * empty list gives null.
     */
    public Modifier getModifierWithRkeeperIdOrFirst(long rkeeperId) {
        if (mModifiers != null && mModifiers.size() > 0) {
            for (Modifier modifier : mModifiers) {
                if (modifier.getRkeeperId() == rkeeperId) {
                    return modifier;
                }
            }
            return mModifiers.get(0);
        } else {
            return null;
        }
    }
}
