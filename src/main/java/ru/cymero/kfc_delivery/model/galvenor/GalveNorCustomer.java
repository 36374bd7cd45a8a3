/*
 * Builds the customer payload for Galvenor calls from the stored profile and phone. getCustomer
 * always sets the device id under ids. With a stored token it copies the profile's names, email
 * and phone; otherwise it fills the names from the device model and brand. For any type other than
 * ORDER it also adds the time zone, a custom field and one push subscription.
 */
package ru.cymero.kfc_delivery.model.galvenor;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import ru.cymero.kfc_delivery.Application;
import ru.cymero.kfc_delivery.api.CallArgs;
import ru.cymero.kfc_delivery.manager.DataStorage;
import ru.cymero.kfc_delivery.model.Profile;

/**
 * Customer payload built for Galvenor calls; null fields are left out by Gson's default settings.
 */
public class GalveNorCustomer implements Serializable {

    @SerializedName("mobilePhone")
    private String mMobilePhone;

    @SerializedName("email")
    private String mEmail;

    @SerializedName("firstName")
    private String mFirstName;

    @SerializedName("lastName")
    private String mLastName;

    @SerializedName("middleName")
    private String mMiddleName;

    @SerializedName("fullName")
    private String mFullName;

    @SerializedName("sex")
    private String mSex;

    @SerializedName("birthDate")
    private Date mBirthDate;

    @SerializedName("timeZone")
    private String mTimeZone;

    @SerializedName("ids")
    private CallArgs mIds;

    @SerializedName("customFields")
    private CallArgs mCustomFields;

    @SerializedName("subscriptions")
    private ArrayList<GalveNorSubscription> mSubscriptions;

    public static GalveNorCustomer getCustomer(String deviceUUID, Type type) {
        DataStorage storage = Application.getInstance().getDataStorage();
        Profile profile = storage.getProfile();
        String phone = storage.getUserPhone();

        GalveNorCustomer customer = new GalveNorCustomer();
        customer.mIds = new CallArgs().add("iDMobileApp", deviceUUID);

        // With a token, each empty value is set to null, so that field is dropped from the JSON
        // instead of being sent as an empty string.
        if(storage.hasToken()) {
            customer.mFirstName = TextUtils.isEmpty(profile.getFirstName()) ? null : profile.getFirstName();
            customer.mLastName = TextUtils.isEmpty(profile.getLastName()) ? null : profile.getLastName();
            customer.mEmail = TextUtils.isEmpty(profile.getEmail()) ? null : profile.getEmail();
            customer.mMobilePhone = TextUtils.isEmpty(phone) ? null : phone;
        } else {
            // Without a token the names are built from Build, for example "Unauthorized " plus the
            // model, and the contact fields stay null.
            customer.mFirstName = "Unauthorized " + Build.MODEL;
            customer.mLastName = "Unauthorized " + Build.BRAND;
            customer.mEmail = null;
            customer.mMobilePhone = null;
        }
        // ORDER payloads carry only ids, names and contacts. The time zone, custom fields and
        // subscriptions are set only for REGISTER and LOGIN.
        if(type != Type.ORDER) {
            customer.mTimeZone = TimeZone.getDefault().getID();
            customer.mCustomFields = new CallArgs().add("test", false);
            customer.mSubscriptions = new ArrayList<>();

            // LOGIN leaves the subscription's default value null, so Gson omits it. REGISTER sets
            // it to true.
            Boolean defValue = null;
            if (type == Type.REGISTER)
                defValue = true;
            customer.mSubscriptions.add(GalveNorSubscription.getPushSubscription(defValue));
        }
        return customer;
    }

    /**
     * Selects which optional parts getCustomer fills in.
     */
    public enum Type {
        REGISTER,LOGIN,ORDER
    }
}
