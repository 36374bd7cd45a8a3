/*
 * Most network paths first take ServiceData from serviceDataRepository and pass it, with this
 * repository, to a helper function object beside this class. Cached reads go straight to the Room
 * DAOs and map rows through UserStatesHelper or the mappers. userSubject carries the last
 * profile-load error, and observeUser pairs that error with each user state. clearUserData is the
 * shared wipe step: logout and deleteAccount run it before they mark the session unauthorized.
 */
package com.cymero.data.repositories.user

import com.cymero.data.mappers.user.UserMapper
import com.cymero.data.room.Database
import com.cymero.kfc_analytics_module.entity.event.tastyGame.TypeLogin
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.domain.repositories.UserRepository
import com.cymero.model.SupportOptional
import com.cymero.model.profile.UpdateUserProfileModel
import com.cymero.model.service_data.ServiceData
import com.cymero.model.user.KfcUser
import com.cymero.model.user.states.UserStates
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.bonus_history.data.mappers.BonusActionsMapper
import com.cymero.modules.order_history.data.mappers.OrderMapper
import com.cymero.network.api.ProfileApi
import com.cymero.network.api.UserApi
import com.cymero.utils.user.states.UserStatesHelper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.internal.operators.completable.CompletableFromCallable
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import io.reactivex.internal.operators.single.SingleResumeNext
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.Callable
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException

/**
 * The user's profile: fetched from the profile API, cached in the user table, read back as [UserStates].
 * The pieces of its Rx chains stand beside it in this package.
 */
@Singleton
class UserRepositoryImpl @Inject constructor(
    val userApi: UserApi,
    val profileApi: ProfileApi,
    val serviceDataRepository: ServiceDataRepository,
    val database: Database,
    val userMapper: UserMapper,
    val userStatesHelper: UserStatesHelper,
    val orderMapper: OrderMapper,
    val bonusActionsMapper: BonusActionsMapper,
    private val authTokenRouterManager: AuthTokenRouterManager
) : UserRepository {

    /**
     * This Throwable is created once per repository instance, so every use shares the same object
     * and the stack trace from construction.
     */
    val notAuthorizedError = Throwable("User is not authorized")

    /** Some(error) after a failed profile load, None after a good one. */
    val userSubject: BehaviorSubject<SupportOptional<HttpException>> = BehaviorSubject.createDefault(SupportOptional.None)

    /**
     * Every network path below starts here with the flag false, so they all obtain ServiceData the
     * same way.
     */
    private fun serviceData(): Single<ServiceData> = serviceDataRepository.getServiceData(false)

    /**
     * The mapper receives this repository and the ServiceData emitted first.
     */
    override fun getAndSaveUserProfile(): Single<KfcUser> = serviceData().flatMap(GetAndSaveUserProfileMapper(this))

    /**
     * Reads from the database, not the network. getBonusPoints and getProfileByTimestamp build on
     * it.
     */
    private fun cachedUser(): Single<KfcUser> = getUserState().map { it.getUser() }

    /**
     * Only copies the token router's authorized flag into ServiceDataRepository, with no network
     * or database step. The Callable runs again on each subscription.
     */
    override fun restoreSession() = CompletableFromCallable(Callable {
        serviceDataRepository.setAuthorized(authTokenRouterManager.isAuthorized())
    })

    /**
     * Each call reads all user rows once and lets UserStatesHelper turn the whole list into one
     * state, so the helper decides what an empty table means.
     */
    override fun getUserState(): Single<UserStates> =
        database.userDao().getAllUsers().map { userStatesHelper.resolveUserStates(it) }

    /**
     * Applies the same resolution as getUserState, repeated each time the user table's stream
     * emits.
     */
    override fun observeUserStates(): Flowable<UserStates> =
        database.userDao().observeUsers().map { userStatesHelper.resolveUserStates(it) }

    /**
     * combineLatest waits until both sources have emitted. userSubject starts at None, so the
     * first pair appears with the first user-table emission, and a new pair follows each change on
     * either side.
     */
    override fun observeUser(): Flowable<Pair<UserStates, SupportOptional<HttpException>>> =
        Flowable.combineLatest(observeUserStates(), userSubject.toFlowable(BackpressureStrategy.LATEST), BiFunction { states: UserStates, error: SupportOptional<HttpException> -> Pair(states, error) })

    /**
     * Widens the type to nullable; the map returns each state unchanged.
     */
    override fun getCurrentUserState(): Single<UserStates?> = getUserState().map { it }

    /**
     * Compares only against cached users, ignoring case; an empty table gives false.
     */
    override fun checkEmailExists(email: String): Single<Boolean> =
        database.userDao().getAllUsers().map { users -> users.any { it.email.equals(email, ignoreCase = true) } }

    /**
     * Yields one KfcUser per cached row, and an empty list when the table is empty.
     */
    override fun observeUserProfile() =
        FlowableMap(database.userDao().observeUsers(), Function { users: List<com.cymero.data.room.user.UserEntity> ->
            users.map { userMapper.mapToKfcUser(it) }
        })

    /**
     * Discards the ServiceData it waits for and emits true once getAndSaveUserProfile succeeds,
     * which fetches ServiceData again on its own.
     */
    override fun refreshUser() = SingleFlatMap(serviceData(), Function { _: ServiceData ->
        getAndSaveUserProfile().map { true }
    })

    /**
     * Completes when the Completable built by UserRepositoryImplUpdateUserProfile from this
     * repository and the profile completes.
     */
    override fun updateProfile(profile: UpdateUserProfileModel) =
        SingleFlatMapCompletable(serviceData(), Function(UserRepositoryImplUpdateUserProfile(this, profile)))

    // The level lives in the profile: a fresh profile load stores the new one.
    override fun updateLoyaltyLevel(loyaltyLevelId: Int, loyaltyLevelCurrentProductCount: Int) = refreshUser()

    // The bonus history page (its callers pass the page number): fetched, cached, mapped to its states.
    override fun getOrdersCount(lastTimestamp: Long) =
        SingleMap(serviceData().flatMap(BonusHistoryRequestMapper(this, lastTimestamp.toInt())), Function(BonusHistoryResponseMapper(this)))

    /**
     * The helper takes offset before pageSize, the reverse of this method's parameters.
     */
    override fun getOrderHistory(pageSize: Int, offset: Int) =
        serviceData().flatMap(UserRepositoryImplGetOrderHistory(offset, pageSize, this))

    override fun getCachedOrdersHistory() =
        database.ordersDao().getAllOrders().map(UserRepositoryImplGetCachedOrdersHistory(this))

    /**
     * Looks up one cached order and converts it with orderMapper; no network request is made.
     */
    override fun getCachedOrderByCheckoutId(checkoutId: Long) =
        database.ordersDao().findByCheckoutId(checkoutId).map { orderMapper.entityToOrder(it) }

    /**
     * Returns the cached user unchanged; lastTimestamp plays no part in the result.
     */
    override fun getProfileByTimestamp(lastTimestamp: Int) =
        SingleMap(cachedUser(), Function { user: KfcUser -> user })

    /**
     * Reads the cached user's balance. fetchUserBalance is the path that loads a fresh profile
     * first.
     */
    override fun getBonusPoints(): Single<Int> = cachedUser().map { it.balanceAvailable }

    /**
     * Saves a fresh profile and emits its balance. Any error, HTTP or other, becomes a balance of
     * 0.
     */
    override fun fetchUserBalance(tariffId: Int?) =
        SingleOnErrorReturn(getAndSaveUserProfile().map { it.balanceAvailable }, Function { _: Throwable -> 0 }, null)

    /**
     * Runs the same chain as refreshUser: it emits true after a fresh profile is saved.
     */
    override fun syncUser() = refreshUser()

    /**
     * Echoes the given list back without a network or database step.
     */
    override fun updateFavorites(optimisticFavorites: List<*>) =
        SingleMap(Single.just(optimisticFavorites), Function { favorites: List<*> -> favorites })

    // Its caller reads the cached bonus history through this name.
    override fun getUserSettings() =
        SingleMap(database.bonusActionsDao().getAll(), Function(CachedBonusActionsMapper(this)))

    /**
     * On success, wraps the saved profile in SuccessData. On any error, the GetActualUserOnError
     * helper chooses the replacement Single from that error.
     */
    override fun fetchUserOrFallback() = SingleResumeNext(
        getAndSaveUserProfile().map<UserStates> { UserStates.SuccessData(it) },
        Function(GetActualUserOnError(this))
    )

    /**
     * Errors from serviceData or from the mapping go to UserRepositoryImplGetTypeLoginError, which
     * supplies the Single used instead.
     */
    override fun getTypeLogin(): Single<TypeLogin> = serviceData().map(Function(UserRepositoryImplGetTypeLogin))
        .onErrorResumeNext(Function(UserRepositoryImplGetTypeLoginError))

    override fun getUserProfileFromApiAndSave(): Single<UserStates> = fetchUserOrFallback()

    /**
     * The wipe runs first. Only after clearUserData completes is the session marked unauthorized
     * and true emitted, so a failed wipe leaves the flag as it was.
     */
    override fun logout() = SingleFlatMap(clearUserData().toSingleDefault(Unit), Function { _: Unit ->
        serviceDataRepository.setAuthorized(false)
        Single.just(true)
    })

    /**
     * Replaces the stored token when subscribed and leaves the user tables and the authorized flag
     * untouched.
     */
    override fun resetPassword() = CompletableFromCallable(Callable { serviceDataRepository.setToken("") })

    // Addresses are kept by the address part; nothing of them is stored with the user.
    override fun saveAddresses(addresses: List<*>) = SingleFlatMap(Single.just(addresses), Function { _: List<*> ->
        Single.just(true)
    })

    /**
     * Everything runs in one Callable on the subscribing thread. The blocking wait keeps
     * setAuthorized(false) from running before the wipe ends.
     */
    override fun deleteAccount() = CompletableFromCallable(Callable {
        // blockingAwait rethrows a wipe failure, so this Completable errors and setAuthorized is
        // skipped.
        clearUserData().blockingAwait()
        serviceDataRepository.setAuthorized(false)
    })

    /**
     * Deletes the user, orders and bonus-action tables in that order, then resets userSubject to
     * None so observeUser drops any old error. A failing delete skips the steps after it.
     */
    override fun clearUserData() = CompletableFromCallable(Callable {
        database.userDao().deleteAll()
        database.ordersDao().deleteAll()
        database.bonusActionsDao().deleteAll()
        userSubject.onNext(SupportOptional.None)
    })

    /**
     * Both subscription calls fetch ServiceData first and hand it to their helper along with this
     * repository.
     */
    override fun getSubscriptions() = serviceData().flatMap(UserRepositoryImplGetSubscriptions(this))

    override fun updateSubscriptions(subscriptions: List<com.cymero.network.dto.edit_profile.galvenor.Subscription>) =
        serviceData().flatMap(UserRepositoryImplUpdateSubscriptions(this, subscriptions))
}
