/*
 * Tells Room how to store Date and CallArgs values as text. Each value is written as JSON by one
 * shared Gson, with dates going through the GMT0 date adapter, and read back by the matching
 * method.
 */
package ru.cymero.kfc_delivery.room;

import android.text.TextUtils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Date;

import ru.cymero.kfc_delivery.api.CallArgs;
import ru.cymero.kfc_delivery.api.JSONConverters;

/** Converters of the cached requests table: dates and call arguments as JSON text. */
public class GalveNorConverters {
    /**
     * Shared by all four converters, so dates are written and parsed in one format.
     */
    private static final Gson sGson = new GsonBuilder()
            .registerTypeAdapter(Date.class, new JSONConverters.GMT0DateAdapter())
            .create();

    @TypeConverter
    public Date dateFromString(String value) {
        // Both NULL and an empty string read back as null; a null Date is stored as NULL, so null
        // survives a round trip.
        return TextUtils.isEmpty(value) ? null : sGson.fromJson(value, Date.class);
    }

    @TypeConverter
    public String stringFromDate(Date date) {
        return date == null ? null : sGson.toJson(date);
    }

    @TypeConverter
    public CallArgs callArgsFromString(String value) {
        return TextUtils.isEmpty(value) ? null : sGson.fromJson(value, CallArgs.class);
    }

    @TypeConverter
    public String callArgsToString(CallArgs args) {
        return args == null ? null : sGson.toJson(args);
    }
}
