/*
 * Parcelable push message with sender, recipient, collapse key, type, ttl, body and string data.
 * It can only be built from a Parcel, so the write order in writeToParcel must match the
 * constructor's reads.
 */
package com.cymero.services.push

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.RestrictTo
import org.json.JSONObject

@RestrictTo
class SimpleRemoteMessage : RemoteMessage, Parcelable{
    val from: String?
    val to: String?
    val collapseKey: String?
    val messageType: String?
    val ttl: Int
    val body: String
    val data: Map<String, String>
    /**
     * Built once, on first read, from the read-only data copy.
     */
    val rawData: String by lazy { JSONObject(data).toString() }

    constructor(parcel: Parcel) {
        from = parcel.readString()
        to = parcel.readString()
        val map = HashMap<String, String>()
        // Data is read third, matching writeToParcel, and reordering either side misreads every
        // later field.
        parcel.readMap(map, String::class.java.classLoader)
        collapseKey = parcel.readString()
        messageType = parcel.readString()
        ttl = parcel.readInt()
        // A null read becomes an empty string, so body is never null.
        body = parcel.readString() ?: ""
        // Taken as a read-only copy of the temporary map.
        data = map.toMap()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(from)
        parcel.writeString(to)
        parcel.writeMap(data)
        parcel.writeString(collapseKey)
        parcel.writeString(messageType)
        parcel.writeInt(ttl)
        parcel.writeString(body)
    }

    companion object CREATOR : Parcelable.Creator<SimpleRemoteMessage> {
        override fun createFromParcel(parcel: Parcel): SimpleRemoteMessage {
            return SimpleRemoteMessage(parcel)
        }

        override fun newArray(size: Int): Array<SimpleRemoteMessage?> {
            return arrayOfNulls(size)
        }
    }
}
