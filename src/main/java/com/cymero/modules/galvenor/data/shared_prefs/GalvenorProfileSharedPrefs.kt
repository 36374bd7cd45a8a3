/*
 * Persists a single GalvenorProfile as a Gson JSON string under one key in private
 * SharedPreferences and reads it back as an RxJava Single of a Kotlin Result. Each save replaces
 * the previously stored profile, and a read before any save yields a failure rather than an
 * exception.
 */
package com.cymero.modules.galvenor.data.shared_prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.cymero.modules.galvenor.domain.models.GalvenorProfile
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GalvenorProfileSharedPrefs @Inject constructor(context: Context) {

    companion object {
        const val GALVENOR_PROFILE_PREFERENCES_KEY = "galvenor_profile_prefs"
        const val PROFILE_KEY = "profile_key"
    }

    private val settings: SharedPreferences =
        context.getSharedPreferences(GALVENOR_PROFILE_PREFERENCES_KEY, Context.MODE_PRIVATE)
    /**
     * One editor is created at construction and reused for every save.
     */
    private val editor: SharedPreferences.Editor = settings.edit()

    fun saveGalvenorProfile(profile: GalvenorProfile) {
        val json = Gson().toJson(profile)
        // commit writes synchronously on the calling thread.
        editor.putString(PROFILE_KEY, json).commit()
    }

    fun getGalvenorProfile(): Single<Result<GalvenorProfile>> {
        val jsonFromSharedPrefs = settings.getString(PROFILE_KEY, "")
        val galvenorProfile = Gson().fromJson(jsonFromSharedPrefs, GalvenorProfile::class.java)
        // Single.just holds a value computed when this method runs, not when subscribed, and a
        // null parse becomes a failure Result.
        return Single.just(
            if (galvenorProfile != null) Result.success(galvenorProfile)
            else Result.failure(Exception("Galvenor profile not found"))
        )
    }
}
