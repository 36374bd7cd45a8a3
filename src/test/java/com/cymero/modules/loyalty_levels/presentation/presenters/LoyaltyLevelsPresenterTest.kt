/*
 * Builds LoyaltyLevelsPresenter directly with a new KfcRouter and two proxy repositories, attaches
 * a view that records each call as one line of text, and compares those lines. Rx's main and io
 * schedulers are replaced by trampoline, so attachView runs the whole subscription on the calling
 * thread and shownFor can read the lines as soon as it returns. The segments are given unsorted,
 * and the expected lines show them ranked by bonus rate.
 */
package com.cymero.modules.loyalty_levels.presentation.presenters

import android.app.Application
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.model.loyalty.GalveNorProfileEnum
import com.cymero.model.loyalty.LoyaltyStatusEnum
import com.cymero.model.user.KfcUser
import com.cymero.model.user.KfcUser.UserLoyaltySegment
import com.cymero.model.user.states.UserStates
import com.cymero.modules.loyalty_levels.presentation.view.LoyaltyLevelsView
import com.cymero.navigation.KfcRouter
import io.reactivex.Flowable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// The loyalty levels screen: from the signed-in user's segments and segment balance the presenter hands the view
// the level's name in the app's language, its bonus rate, the progress towards the top level and the next rate.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoyaltyLevelsPresenterTest {

    /**
     * Lines recorded by the view; shownFor clears it before each run.
     */
    private val shown = mutableListOf<String>()

    /**
     * A dynamic proxy for interface T: every call goes to answer with the method's name and its
     * arguments, or an empty array when there are none. Whatever answer returns becomes the call's
     * result, so it must fit the method's return type.
     */
    private inline fun <reified T> only(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    // Given out of order: the presenter ranks them by their bonus rate.
    private val segments = listOf(
        UserLoyaltySegment("gold", 1000000, 0, 10.0, "Золото", "Gold"),
        UserLoyaltySegment("bronze", 0, 299999, 5.0, "Бронза", "Bronze"),
        UserLoyaltySegment("silver", 300000, 999999, 7.5, "Серебро", "Silver")
    )

    /**
     * Only the segment code, segmentBalance and amountToNextSegment vary between users; every
     * other constructor argument is fixed.
     */
    private fun user(segment: String, segmentBalance: Int, amountToNextSegment: Int = 0) = KfcUser(
        "user-1", 11, "", "", "en", "", "", "", "", "", true, GalveNorProfileEnum.Registered, false, false,
        0, 0, 0, 0, "", 0, "", LoyaltyStatusEnum.READY, segmentBalance, segment, amountToNextSegment, segments
    )

    private val view = object : LoyaltyLevelsView {
        override fun showInfoForMaxLevel(firstLine: String, secondLine: String, benefitTitles: ArrayList<String>,
                                         benefitDescriptions: ArrayList<String>) {
            // The max-level line has no progress, next rate or third list, which tells it apart
            // from the other line in the assertions.
            shown += "max $firstLine $secondLine% $benefitTitles $benefitDescriptions"
        }
        override fun updateLoader(isLoading: Boolean) = Unit
        override fun showInfoForNotMaxLevel(firstLine: String, secondLine: String, currentLevel: Int, nextLevel: Int,
                                            benefitTitles: ArrayList<String>, benefitDescriptions: ArrayList<String>,
                                            benefitIcons: ArrayList<Int>, buttonText: String, footerText: String, linkText: String) {
            // In the expected Silver line, the balance 450000 and Gold's threshold 1000000 both
            // arrive multiplied by 100 as 45000000/100000000, and the third list holds each
            // level's threshold at that same scale.
            shown += "$firstLine $secondLine% $currentLevel/$nextLevel $benefitTitles $benefitDescriptions $benefitIcons " +
                "$buttonText more, next $footerText%, points $linkText"
        }
        override fun showMessage(message: String) = Unit
        override fun showMessageToast(title: String, message: String?) = Unit
        // Only error toasts are recorded, so an error would show up as an extra line in the
        // comparison.
        override fun showErrorToast(messageId: Int, isLong: Boolean) { shown += "error $messageId" }
        override fun showInfoToast(messageId: Int, duration: Int?) = Unit
        override fun showReviewWindow() = Unit
    }

    @Before
    fun setUp() {
        // Trampoline runs each task at once on the current thread, which makes attachView
        // synchronous here.
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Resets both plugins so later tests get the default schedulers back.
        RxAndroidPlugins.reset()
        RxJavaPlugins.reset()
    }

    private fun shownFor(user: KfcUser): List<String> {
        shown.clear()
        // Any call other than observeUserStates throws UnsupportedOperationException, so a new use
        // of this repository by the presenter fails the test.
        val userRepository = only<UserRepository> { name, _ ->
            if (name == "observeUserStates") Flowable.just<UserStates>(UserStates.SuccessData(user)) else throw UnsupportedOperationException(name)
        }
        // The program's ServiceDataRepositoryImpl answers getDeviceId with the app's language.
        val serviceData = only<ServiceDataRepository> { name, _ -> if (name == "getDeviceId") "en" else throw UnsupportedOperationException(name) }
        // The application comes from Robolectric and is the plain Application named in Config.
        LoyaltyLevelsPresenter(RuntimeEnvironment.getApplication(), KfcRouter(), userRepository, serviceData).attachView(view)
        return shown.toList()
    }

    @Test
    fun theUsersLevelAndPointsReachTheViewAndTheTopLevelHasNoNextOne() {
        // Silver: amountToNextSegment 550000 shows as 5500 ₽ more, the balance 450000 as 4500 ₽,
        // and the next rate is Gold's 10.
        assertEquals(listOf("Silver 7.5% 45000000/100000000 [5, 7.5, 10] [0 ₽, 3000 ₽, 10000 ₽] [0, 30000000, 100000000] " +
            "5500 ₽ more, next 10%, points 4500 ₽"), shownFor(user("silver", 450000, 550000)))
        // Gold at 1200000 is past the top threshold, so only the max-level call is made.
        assertEquals(listOf("max Gold 10% [5, 7.5, 10] [0 ₽, 3000 ₽, 10000 ₽]"), shownFor(user("gold", 1200000)))
    }
}
