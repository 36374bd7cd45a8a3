/*
 * Describes one configuration of a basket item: its rkeeper id, an original id and, when a
 * modifier scheme applies, a map from rkeeper group id to the chosen rkeeper modifier id. getRowId
 * turns this configuration into a string key, and makeDescription turns it into readable modifier
 * titles with the help of a Scheme.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class Options implements Serializable {

    @SerializedName("original_id")
    private long mOriginalId;

    @SerializedName("modischeme_id")
    private long mSchemeId;

    /**
     * Starts as an empty HashMap, so addModifier and hasScheme work without a null check.
     */
    @SerializedName("modischeme")
    private Map<Long, Long> mScheme = new HashMap<>();

    @SerializedName("rkeeper_id")
    private Long mRkeeperId;

    public static Options newInstance(long rkeeperId, long originalId, long schemeId) {
        Options options = new Options();
        options.mRkeeperId = rkeeperId;
        options.mOriginalId = originalId;
        options.mSchemeId = schemeId;

        return options;
    }

    /**
     * Leaves mSchemeId at 0, so hasScheme stays false for the result until a scheme id is set.
     */
    public static Options setRkeeper(long rkeeperId, long originalId) {
        Options options = new Options();
        options.mOriginalId = originalId;
        options.mRkeeperId = rkeeperId;

        return options;
    }

    public Options addModifier(long rkeeperGroupId, long rkeeperModifierId) {
        mScheme.put(rkeeperGroupId, rkeeperModifierId);
        return this;
    }

    public long getOriginalId() {
        return mOriginalId;
    }

    public boolean hasScheme() {
        // Needs both a positive scheme id and at least one chosen modifier; a scheme id of 5 with
        // an empty map gives false.
        return mSchemeId > 0 && mScheme.size() > 0;
    }

    public static String makeDescription(Scheme scheme, Options options) {
        StringBuilder descr = new StringBuilder();
        // Produces text only when the options were built for this same scheme; a null argument or
        // differing ids give an empty string.
        if (scheme != null && options != null && scheme.getId() == options.mSchemeId) {
            // Titles follow the scheme's group order, so a size group choosing Large and a drink
            // group choosing Cola give "Large, Cola".
            for (Group group : scheme.getGroups()) {
                long groupRkeeperId = group.getRkeeperId();
                if (options.mScheme.containsKey(groupRkeeperId)) {
                    long modifierRkeeperId = options.mScheme.get(groupRkeeperId);
                    for (Modifier modifier : group.getModifiers()) {
                        if (modifier.getRkeeperId() == modifierRkeeperId) {
                            if (descr.length() > 0) {
                                descr.append(", ");
                            }
                            descr.append(modifier.getTitle());
                        }
                    }
                }
            }
        }
        return descr.toString();
    }

    public long getSchemeId() {
        return mSchemeId;
    }

    public Long getRkeeperId() {
        return mRkeeperId;
    }

    public Map<Long, Long> getScheme() {
        return mScheme;
    }

    public void setOriginalId(long originalId) {
        mOriginalId = originalId;
    }

    public void setSchemeId(long schemeId) {
        mSchemeId = schemeId;
    }

    public void setScheme(Map<Long, Long> scheme) {
        mScheme = scheme;
    }

    public void setRkeeperId(Long rkeeperId) {
        mRkeeperId = rkeeperId;
    }

    /**
     * With rkeeper id 42, scheme 7 and choices 9 and 12 the key is "42_7_9_12", the choices coming
     * in the HashMap's iteration order; without a scheme the key is just "42", or "" when the
     * rkeeper id is null.
     */
    public String getRowId() {
        StringBuilder builder = new StringBuilder(mRkeeperId != null ? String.valueOf(mRkeeperId) : "");
        if (hasScheme()) {
            builder.append("_");
            builder.append(String.valueOf(mSchemeId));
            for (Long id : mScheme.values()) {
                builder.append("_");
                builder.append(String.valueOf(id));
            }
        }
        return builder.toString();
    }

    /**
     * The copy gets new rkeeper and original ids but holds the same modifier map instance as this
     * object, so later addModifier calls on either one affect both.
     */
    public Options getCopy(Long rkeeperId,long dish) {
        Options copy = setRkeeper(rkeeperId, dish);
        copy.mSchemeId = mSchemeId;
        copy.mScheme = mScheme;
        return copy;
    }
}
