/*
 * Captures campaign query parameters from a deep link, together with the capture time, and later
 * rebuilds them as a query string. isValid accepts the record only while it is younger than
 * VALID_DAYS and its source matches the value isNotEmpty checks.
 */
package ru.cymero.kfc_delivery.model;

import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class AdvertisementPartner implements Serializable {

    /**
     * Lifetime in days: a record captured on day 1 of the year stays valid until the same time on
     * day 31.
     */
    private static final int VALID_DAYS = 30;

    @SerializedName("admitad_uid")
    private String mAdmitadUid;
    @SerializedName("utm_campaign")
    private String mUtmCampaign;
    @SerializedName("utm_medium")
    private String mUtmMedium;
    @SerializedName("utm_source")
    private String mUtmSource;
    @SerializedName("store_date")
    private Date mStoreDate;

    public String getAdmitadUid() {
        return mAdmitadUid;
    }

    /**
     * Unrecognised keys are ignored and absent ones stay null; for a repeated key
     * getQueryParameter returns its first value.
     */
    public static AdvertisementPartner parseFromDeepLink(Uri uri) {
        AdvertisementPartner advertisementPartner = new AdvertisementPartner();
        advertisementPartner.mStoreDate = Calendar.getInstance().getTime();
        for (String key : uri.getQueryParameterNames()) {
            switch (key) {
                case "admitad_uid":
                    advertisementPartner.mAdmitadUid = uri.getQueryParameter(key);
                    break;
                case "utm_campaign":
                    advertisementPartner.mUtmCampaign = uri.getQueryParameter(key);
                    break;
                case "utm_medium":
                    advertisementPartner.mUtmMedium = uri.getQueryParameter(key);
                    break;
                case "utm_source":
                    advertisementPartner.mUtmSource = uri.getQueryParameter(key);
                    break;
            }
        }
        return advertisementPartner;
    }

    /**
     * True only when utm_source equals the literal compared here; the other fields do not count.
     */
    public boolean isNotEmpty() {
        return "admitad".equals(mUtmSource);
    }

    /**
     * end is the stored time plus 30 days; once now reaches it, the record is invalid regardless
     * of its source.
     */
    public boolean isValid() {
        final Calendar current = Calendar.getInstance();
        final Calendar end = Calendar.getInstance();
        end.setTime(mStoreDate);
        end.add(Calendar.DAY_OF_YEAR, VALID_DAYS);
        return isNotEmpty() && end.after(current);
    }

    /**
     * Adds each non-empty value in the order source, medium, campaign, uid, with "&" only between
     * present ones. Source "a" and campaign "c" give "utm_source=a&utm_campaign=c"; no values give
     * an empty string.
     */
    public String getParameters() {
        StringBuilder params = new StringBuilder();
        String separator = "";
        if (!TextUtils.isEmpty(mUtmSource)) {
            params.append("utm_source=");
            params.append(mUtmSource);
            separator = "&";
        }
        if (!TextUtils.isEmpty(mUtmMedium)) {
            params.append(separator);
            params.append("utm_medium=");
            params.append(mUtmMedium);
            separator = "&";
        }
        if (!TextUtils.isEmpty(mUtmCampaign)) {
            params.append(separator);
            params.append("utm_campaign=");
            params.append(mUtmCampaign);
            separator = "&";
        }
        if (!TextUtils.isEmpty(mAdmitadUid)) {
            params.append(separator);
            params.append("admitad_uid=");
            params.append(mAdmitadUid);
        }

        return params.toString();
    }
}
