package com.cymero.modules.galvenor

import android.content.Context
import com.facebook.react.modules.storage.AsyncLocalStorageUtil
import com.facebook.react.modules.storage.ReactDatabaseSupplier
import com.google.gson.Gson
import com.cymero.modules.galvenor.entity.GalvenorData

/**
 * Reads the Galvenor installation id that the React Native side keeps in AsyncStorage under the
 * "galvenor" key.
 */
internal object InstallationIdHelper {
    private const val DB_KEY = "galvenor"

    fun getInstallationId(context: Context): String {
        var installationId = ""
        try {
            val json = getGalvenorDataJson(context)
            // An absent key gives an empty string, so Gson returns null and the dereference
            // throws; the catch below turns that into "".
            installationId = Gson().fromJson(json, GalvenorData::class.java).installationId ?: ""
        } catch (e: Exception) {
            // Missing or malformed stored data yields an empty id
        }

        return installationId
    }

    private fun getGalvenorDataJson(context: Context): String {
        val db = ReactDatabaseSupplier.getInstance(context).get()
        val result = AsyncLocalStorageUtil.getItemImpl(db, DB_KEY) ?: ""
        return result
    }
}
