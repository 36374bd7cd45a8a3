/*
 * Payment parameters read by Gson under the JSON keys in the annotations and exposed through
 * getters, with the currency mapped onto the AssistPaymentData.Currency enum. getServerUrl derives
 * the gateway's base address from GetawayURL.
 */
package ru.cymero.kfc_delivery.model;

import com.google.gson.annotations.SerializedName;

import java.net.MalformedURLException;
import java.net.URL;

import ru.galterix.sdk.AssistPaymentData;

public class PaymentData extends ResultBase {

    @SerializedName("GetawayURL")
    private String mGetawayURL;

    @SerializedName("Merchant_ID")
    private String mMerchantId;

    @SerializedName("CustomerNumber")
    private String mCustomerNumber;

    @SerializedName("OrderNumber")
    private String mOrderNumber;

    @SerializedName("OrderAmount")
    private String mOrderAmount;

    @SerializedName("OrderComment")
    private String mOrderComment;

    @SerializedName("Signature")
    private String mSignature;

    @SerializedName("MobileDevice")
    private String mMobileDeviceConst;

    @SerializedName("OrderCurrency")
    private AssistPaymentData.Currency mOrderCurrency;

    @SerializedName("Delay")
    private boolean mDelay;

    public String getMerchantId() {
        return mMerchantId;
    }

    public String getCustomerNumber() {
        return mCustomerNumber;
    }


    public String getOrderNumber() {
        return mOrderNumber;
    }

    public String getOrderAmount() {
        return mOrderAmount;
    }

    public String getOrderComment() {
        return mOrderComment;
    }

    public boolean isDelay(){
        return mDelay;
    }

    public AssistPaymentData.Currency getOrderCurrency() {
        return mOrderCurrency;
    }

    public String getSignature() {
        return mSignature;
    }

    public String getMobileDeviceConst() {
        return mMobileDeviceConst;
    }

    public String getServerUrl() {
        try {
            URL url = new URL(mGetawayURL);
            return url.getProtocol() + "://" + url.getHost();
        } catch (MalformedURLException e) {
            return "";
        }
    }


}
