package com.cymero.data.repositories

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test

// The remote config's city lists before any fetch: their keys are unset, so each list is empty.
class RemoteConfigRepositoryImplTest {

    private val repository = RemoteConfigRepositoryImpl(FirebaseRemoteConfig())

    @Test
    fun unsetCityListsAreEmpty() {
        assertEquals(emptyList<Int>(), repository.getSupportChatCitiesId())
        assertEquals(emptyList<Int>(), repository.getHotlineHiddenList())
    }
}
