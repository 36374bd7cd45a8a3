package com.cymero.data.repositories

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.cymero.domain.repositories.RemoteConfigRepository
import javax.inject.Inject

class RemoteConfigRepositoryImpl
@Inject
constructor(
    private val remoteConfig: FirebaseRemoteConfig
) : RemoteConfigRepository {

    companion object {
        private const val FIREBASE_KEY_CHAT_CITIES_LIST = "support_chat_cities_list"
        private const val FIREBASE_KEY_CHAT_ENABLED = "is_support_chat_enabled"
        private const val FIREBASE_KEY_HOTLINE = "hotline_hidden_cities_list"
    }

    override fun isChatEnabled(): Boolean =
        remoteConfig.getBoolean(FIREBASE_KEY_CHAT_ENABLED)

    // Parses a JSON array of city ids from remote config. An empty or unset string makes Gson
    // return null, which gives an empty list. Malformed JSON throws.
    override fun getSupportChatCitiesId(): List<Int> =
        Gson()
            .fromJson(remoteConfig.getString(FIREBASE_KEY_CHAT_CITIES_LIST), Array<Int>::class.java)
            ?.toList().orEmpty()

    // Same parsing and the same failure cases as the chat cities list, applied to the hotline
    // hidden cities key.
    override fun getHotlineHiddenList(): List<Int> =
        Gson()
            .fromJson(remoteConfig.getString(FIREBASE_KEY_HOTLINE), Array<Int>::class.java)
            ?.toList().orEmpty()
}
