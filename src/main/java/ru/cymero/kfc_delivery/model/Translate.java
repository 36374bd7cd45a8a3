/*
 * Text for one language: title, short name, description and structure, tagged with a Language
 * value. Each field has both a Gson name and a Room column name, and the two names are the same,
 * so one object serves both the JSON reply and a database row. The setters let a translation be
 * filled in field by field.
 */
package ru.cymero.kfc_delivery.model;

import androidx.room.ColumnInfo;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Translate implements Serializable {

    /**
     * Gson and Room both need to read this field as a Language value.
     */
    @SuppressWarnings("unused")
    @SerializedName("lang")
    @ColumnInfo(name = "lang")
    private Language mLanguage;

    @SuppressWarnings("unused")
    @SerializedName("title")
    @ColumnInfo(name = "title")
    private String mTitle;

    @SuppressWarnings("unused")
    @SerializedName("short_name")
    @ColumnInfo(name = "short_name")
    private String mShortName;

    @SuppressWarnings("unused")
    @SerializedName("description")
    @ColumnInfo(name = "description")
    private String mDescription;

    /**
     * Kept as a single string; no parsing of the text happens here.
     */
    @SuppressWarnings("unused")
    @SerializedName("structure")
    @ColumnInfo(name = "structure")
    private String mStructure;

    public Language getLanguage() {
        return mLanguage;
    }
    public String getTitle() {
        return mTitle;
    }
    public String getShortName() {
        return mShortName;
    }
    public String getDescription() {
        return mDescription;
    }
    public String getStructure() {
        return mStructure;
    }

    /**
     * Setters assign without checks; null is stored as given.
     */
    public void setLanguage(final Language language) {
        mLanguage = language;
    }

    public void setTitle(final String title) {
        mTitle = title;
    }

    public void setShortName(final String shortName) {
        mShortName = shortName;
    }

    public void setDescription(final String description) {
        mDescription = description;
    }

    public void setStructure(final String structure) {
        mStructure = structure;
    }

}
