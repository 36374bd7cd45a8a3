/*
 * Turns dates, lists and two enums into text that Room can store, and back again. Dates and lists
 * go through one shared Gson instance as JSON, and the enums are stored by their names. Null and
 * empty values are not handled the same way in every pair, so check each pair before relying on
 * what a null turns into.
 */
package ru.cymero.kfc_delivery.room;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import ru.cymero.kfc_delivery.api.JSONConverters;
import ru.cymero.kfc_delivery.model.Group;
import ru.cymero.kfc_delivery.model.Language;
import ru.cymero.kfc_delivery.model.ModelUpdateDate;
import ru.cymero.kfc_delivery.model.Modifier;

public class RoomConverters {

    /**
     * Static, so every converter instance shares it. Dates are read and written by
     * GMT3DateAdapter, so dateFromString only understands text in the format that adapter writes.
     */
    private static Gson sGson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new JSONConverters.GMT3DateAdapter())
            .create();

    @TypeConverter
    public Date dateFromString(String value) {
        // A NULL or empty column gives a null Date instead of a parse error.
        return TextUtils.isEmpty(value) ? null : sGson.fromJson(value, Date.class);
    }

    @TypeConverter
    public String stringFromDate(Date date) {
        if (date == null) {
            return null;
        }
        return sGson.toJson(date);
    }

    @TypeConverter
    public ArrayList<String> listStringFromString(String value) {
        // An empty column gives an empty list, never null.
        return  TextUtils.isEmpty(value) ? new ArrayList<>() :
                sGson.fromJson(value, new TypeToken<ArrayList<String>>(){}.getType());
    }

    @TypeConverter
    public String stringFromListString(ArrayList<String> value) {
        // An empty list is stored as NULL and reads back through listStringFromString as an empty
        // list. For example, ["a","b"] is stored as the JSON text ["a","b"].
        return (value == null || value.size() == 0 ) ? null :
                sGson.toJson(value, new TypeToken<ArrayList<String>>(){}.getType());
    }

    @TypeConverter
    public ArrayList<Long> listLongFromString(String value) {
        // As with string lists, a NULL column reads back as an empty list.
        return  TextUtils.isEmpty(value) ? new ArrayList<>() :
                sGson.fromJson(value, new TypeToken<ArrayList<Long>>(){}.getType());
    }

    @TypeConverter
    public String stringFromListLong(ArrayList<Long> value) {
        return (value == null || value.size() == 0 ) ? null :
                sGson.toJson(value, new TypeToken<ArrayList<Long>>(){}.getType());
    }

    @TypeConverter
    public String[] toStringArray(String value) {
        // Unlike the list converters, an empty column gives null here.
        return TextUtils.isEmpty(value) ? null : sGson.fromJson(value, String[].class);
    }

    @TypeConverter
    public String fromStringArray(String[] paths) {
        // A null array is stored as "", which toStringArray reads back as null.
        return paths == null ? "" : sGson.toJson(paths, String[].class);
    }

    @TypeConverter
    public List<Modifier> toModifiersList(String value) {
        return TextUtils.isEmpty(value) ? null :
                sGson.fromJson(value, new TypeToken<List<Modifier>>(){}.getType());
    }

    @TypeConverter
    public String fromModifiersList(List<Modifier> modifiers) {
        // A null list becomes "" and reads back as null. An empty list becomes "[]" and reads back
        // as an empty list.
        return modifiers == null ? "" : sGson.toJson(modifiers);
    }

    @TypeConverter
    public List<Group> toGroupsList(String value) {
        return TextUtils.isEmpty(value) ? null :
                sGson.fromJson(value, new TypeToken<List<Group>>(){}.getType());
    }

    @TypeConverter
    public String fromGroupsList(List<Group> groups) {
        // Uses the same convention as fromModifiersList: a null list is written as "".
        return groups == null ? "" : sGson.toJson(groups);
    }

    @TypeConverter
    public ModelUpdateDate.ModelType toModelUpdateDateType(String value) {
        // valueOf throws IllegalArgumentException if the stored name no longer matches any
        // constant.
        return TextUtils.isEmpty(value) ? null : ModelUpdateDate.ModelType.valueOf(value);
    }

    @TypeConverter
    public String fromModelUpdateDateType(ModelUpdateDate.ModelType type) {
        return type == null ? null : type.name();
    }

    @TypeConverter
    public Language toLanguage(String value) {
        return TextUtils.isEmpty(value) ? null : Language.valueOf(value);
    }

    @TypeConverter
    public String fromLanguage(Language lang) {
        // Writes toString() but reads back with valueOf, so a round trip works only while
        // Language.toString returns the constant's name.
        return lang == null ? null : lang.toString();
    }
}
