/*
 * Stores a Galvenor operation call as a Room row in the requests table, and Gson serializes the
 * same fields under matching names. The full constructor is marked ignored, so Room builds rows
 * through the empty constructor and the setters. The sent flag lives only in memory and is neither
 * stored nor serialized.
 */
package ru.cymero.kfc_delivery.model.galvenor;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import ru.cymero.kfc_delivery.api.CallArgs;

@Entity(tableName = "requests")
public class GalveNorRequest {

    /**
     * A boxed Long, so a new request has a null id and Room generates one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    @ColumnInfo(name = "id")
    private Long mId;

    @SerializedName("date")
    @ColumnInfo(name = "date")
    private Date mDate;

    @SerializedName("operation")
    @ColumnInfo(name = "operation")
    private String mOperation;

    @SerializedName("device_uuid")
    @ColumnInfo(name = "device_uuid")
    private String mDeviceUUID;

    /**
     * Room cannot store Date or CallArgs columns by itself, so these columns depend on type
     * converters registered with the database.
     */
    @SerializedName("args")
    @ColumnInfo(name = "args")
    private CallArgs mArgs;

    @SerializedName("secret")
    @ColumnInfo(name = "secret")
    private boolean mIsSecret;

    @Ignore
    private transient boolean mSent;

    public GalveNorRequest(){
    };

    @Ignore
    public GalveNorRequest(Date date, String operation, String deviceUUID, CallArgs args, boolean isSecret) {
        this.mDate = date;
        this.mOperation = operation;
        this.mDeviceUUID = deviceUUID;
        this.mArgs = args;
        this.mIsSecret = isSecret;
    }

    public Long getId() {
        return mId;
    }

    public Date getDate() {
        return mDate;
    }

    public String getOperation() {
        return mOperation;
    }

    public String getDeviceUUID() {
        return mDeviceUUID;
    }

    public CallArgs getArgs() {
        return mArgs;
    }

    public boolean isSecret() {
        return mIsSecret;
    }

    public void setId(Long id) {
        this.mId = id;
    }

    public void setDate(Date date) {
        this.mDate = date;
    }

    public void setOperation(String operation) {
        this.mOperation = operation;
    }

    public void setDeviceUUID(String deviceUUID) {
        this.mDeviceUUID = deviceUUID;
    }

    public void setArgs(CallArgs args) {
        this.mArgs = args;
    }

    public void setIsSecret(boolean isSecret) {
        this.mIsSecret = isSecret;
    }

    public boolean isSent() {
        return mSent;
    }

    public void setSent(boolean sent) {
        mSent = sent;
    }
}
