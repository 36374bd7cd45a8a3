/*
 * Runs the edit-profile interactor and store against SignedInApp's backend for the token
 * token-profile. The UserRepositoryImpl is built by hand from the app's Retrofit, database and
 * service data. Each test first loads the stored profile through refreshUser and then starts the
 * interactor's user listener, so the store's server data is filled before any edit is made. Edits
 * go in as store actions or interactor calls, and saveProfile sends them. Results are read from
 * the store's state, its labels and the profile the backend keeps for the token.
 */
package com.cymero.modules.edit_profile.domain.interactors

import com.cymero.data.mappers.user.UserMapper
import com.cymero.data.repositories.user.UserRepositoryImpl
import com.cymero.data.shared_prefs.FirstEditEmailSharedPrefs
import com.cymero.data.utils.encryption.DataEncryptorService
import com.cymero.data.utils.encryption.KeyStoreManager
import com.cymero.domain.models.CurrencyMapper
import com.cymero.kfc_analytics_module.service.AnalyticsService
import com.cymero.modules.bonus_history.data.mappers.BonusActionsMapper
import com.cymero.modules.edit_profile.domain.interactors.EditProfileAction.SaveTmpEmailAction
import com.cymero.modules.edit_profile.domain.interactors.EditProfileAction.UpdateUserLocalBirthdayAction
import com.cymero.modules.edit_profile.domain.interactors.EditProfileAction.UpdateUserLocalNameAction
import com.cymero.modules.edit_profile.domain.store.EditProfileStore
import com.cymero.modules.order_history.data.mappers.OrderMapper
import com.cymero.network.api.ProfileApi
import com.cymero.network.api.UserApi
import com.cymero.testing.SignedInApp
import com.cymero.testing.SignedInApp.Companion.only
import com.cymero.testing.SignedInApp.Companion.waitFor
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import com.cymero.utils.user.states.UserStatesHelper
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Editing the profile: the edit screen's interactor and store over UserRepositoryImpl (profile API, encrypted
// user table) against the backend stand-in, for a signed-in user.
@RunWith(RobolectricTestRunner::class)
class EditProfileInteractorTest {

    private val app = SignedInApp("token-profile")
    private val context = RuntimeEnvironment.getApplication()
    /**
     * One mapper instance is handed to both the repository and UserStatesHelper, just as one
     * authTokenRouterManager is.
     */
    private val userMapper = UserMapper(app.serviceData, DataEncryptorService(KeyStoreManager()))
    private val authTokenRouterManager = app.component.authTokenRouterManagerProvider.get()
    private val userRepository = UserRepositoryImpl(
        app.retrofit.create(UserApi::class.java), app.retrofit.create(ProfileApi::class.java), app.serviceData,
        app.component.provideDatabaseProvider.get(), userMapper, UserStatesHelper(authTokenRouterManager, userMapper),
        OrderMapper(CurrencyMapper(), ImageUrlBuilder(app.serviceData)), BonusActionsMapper(), authTokenRouterManager
    )
    private val store = EditProfileStore()
    private val interactor = EditProfileInteractor(
        store, userRepository, only<AnalyticsService> { _, _ -> Unit }, FirstEditEmailSharedPrefs(context)
    )
    /**
     * This is a getter, so each read sees the store's latest state; it throws if the subject holds
     * no value yet.
     */
    private val state get() = store.stateSubject.value!!

    private fun startWithTheStoredProfile() {
        // the signed-in user's profile is loaded into the user table, as after sign-in
        userRepository.refreshUser().subscribeOn(Schedulers.io()).blockingGet()
        interactor.startListenUser()
        waitFor("the stored profile") { state.serverUserData.name == "Alex" }
    }

    @After
    fun tearDown() {
        // The interactor's subscriptions are disposed first, so none of them outlive the app that
        // is closed next.
        interactor.disposables.dispose()
        app.close()
    }

    @Test
    fun editedNameEmailAndBirthdayAreSavedToTheBackendAndReadBack() {
        startWithTheStoredProfile()
        store.dispatch(UpdateUserLocalNameAction("Kim"))
        interactor.updateUserLocalEmail("kim@mail.example")
        // SaveTmpEmailAction moves the typed email into the local user data. Without it the email
        // is not part of the edit, as the last test shows.
        store.dispatch(SaveTmpEmailAction)
        store.dispatch(UpdateUserLocalBirthdayAction("1990-03-07"))
        // The birthday is the last edit dispatched, so the wait is on it.
        waitFor("the edits") { state.localUserData.birthday == "1990-03-07" }
        assertTrue(state.isDataChanged)

        // The label observer is subscribed before saveProfile, so it is already listening when the
        // save emits its labels.
        val labels = store.getLabels().test()
        interactor.saveProfile()
        // The expected values below show that serverUserData takes the backend's answer after the
        // save, so this wait covers the whole round trip.
        waitFor("the saved profile read back") { state.serverUserData.birthday == "1990-03-07" }

        val stored = app.server.state.profile("token-profile")
        assertEquals("Kim", stored.get("firstName").asString)
        assertEquals("kim@mail.example", stored.get("email").asString)
        assertEquals("1990-03-07", stored.get("birthday").asString)
        // After the save, the local and server data hold the same values, which is why
        // isDataChanged is false again.
        assertEquals(EditProfileStore.UserData("Kim", "", "1990-03-07", "", "kim@mail.example", false), state.serverUserData)
        assertFalse(state.isDataChanged)
        waitFor("the success label") { labels.values().contains(EditProfileStore.Label.ShowSuccessUpdateProfile) }
        assertFalse(labels.values().contains(EditProfileStore.Label.ShowErrorUpdateProfile))
    }

    @Test
    fun anEmailAnotherProfileHoldsIsRefusedAsADuplicateAndTheEditStaysUnsaved() {
        // A second profile, under token-other, already holds the email the edit will use, so the
        // backend refuses the save as a duplicate.
        app.server.state.profile("token-other").addProperty("email", "kim@mail.example")
        startWithTheStoredProfile()
        interactor.updateUserLocalEmail("kim@mail.example")
        waitFor("the typed email") { state.tmpEmail == "kim@mail.example" }
        store.dispatch(SaveTmpEmailAction)
        waitFor("the edit") { state.isDataChanged }

        val labels = store.getLabels().test()
        interactor.saveProfile()
        waitFor("the duplicate email label") { labels.values().contains(EditProfileStore.Label.ShowDuplicateEmailError) }
        // The refused save leaves the local edit in place and leaves the backend's stored email
        // empty.
        assertTrue(state.isDataChanged)
        assertFalse(labels.values().contains(EditProfileStore.Label.ShowSuccessUpdateProfile))
        assertEquals("", app.server.state.profile("token-profile").get("email").asString)
    }

    @Test
    fun onlyAWellFormedOrEmptyEmailIsValidAndATypedEmailIsNoChangeUntilConfirmed() {
        for ((email, valid) in listOf("kim@" to false, "kim@mail" to false, "" to true, "kim@mail.example" to true)) {
            interactor.updateUserLocalEmail(email)
            waitFor("the typed email $email") { state.tmpEmail == email }
            assertEquals(email, valid, state.isEmailValid)
        }
        // None of the typed emails was confirmed with SaveTmpEmailAction, so the profile counts as
        // unchanged and the local email stays empty.
        assertFalse(state.isDataChanged)
        assertEquals("", state.localUserData.email)
    }
}
