/*
 * Registers a user with ThreadsLib and logs the stored client out. setUser copies the map into a
 * JSON object, logs its string at debug level, and passes that string with the id and optional
 * name to initUser through UserInfoBuilder. The public key constants are not read within this
 * object.
 */
package ru.cymero.chat

import android.util.Log
import im.threads.ThreadsLib
import im.threads.UserInfoBuilder
import im.threads.internal.utils.PrefUtils
import org.json.JSONObject

object ChatConfigUserBuilder {

    const val RESTAURANT_NAME_KEY = "Название ресторана"
    const val ORDER_TYPE_KEY = "Тип заказа"
    const val LAST_ORDER_TIME_KEY = "Последний заказ"
    const val LAST_ORDER_ID_KEY = "LAST ORDER ID"
    const val LOCAL_TIME_KEY = "Местное время"
    const val PHONE_KEY = "phone"
    const val EMAIL_KEY = "email"

    fun setUser(
        id: String,
        userName: String? = null,
        clientData: Map<String, Any>
    ) {
        val jsonObject = JSONObject()
        for (entry in clientData) {
            jsonObject.put(entry.key, entry.value)
        }
        ThreadsLib.getInstance().initUser(
            UserInfoBuilder(id)
                .setUserName(userName)
                .setClientData(jsonObject.toString().also { Log.d(javaClass.simpleName, it) })
        )
    }

    fun logout() {
        // Logs out whichever client ID PrefUtils currently holds.
        ThreadsLib.getInstance().logoutClient(PrefUtils.getClientID())
    }
}
