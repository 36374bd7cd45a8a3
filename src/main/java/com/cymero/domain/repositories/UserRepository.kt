package com.cymero.domain.repositories

import com.cymero.model.user.KfcUser
import com.cymero.kfc_analytics_module.entity.event.tastyGame.TypeLogin
import com.cymero.model.CustomStates
import com.cymero.model.SupportOptional
import com.cymero.model.order_history.Order
import com.cymero.model.order_history.OrderHistoryModel
import com.cymero.model.profile.UpdateUserProfileModel
import com.cymero.model.user.states.UserStates
import com.cymero.network.dto.common.response.StatusResponseDto
import com.cymero.network.dto.edit_profile.galvenor.Subscription
import com.cymero.network.dto.profile.response.SubscriptionResponseDto
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.internal.operators.completable.CompletableFromCallable
import io.reactivex.internal.operators.flowable.FlowableMap
import io.reactivex.internal.operators.single.SingleFlatMap
import io.reactivex.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.internal.operators.single.SingleMap
import io.reactivex.internal.operators.single.SingleOnErrorReturn
import io.reactivex.internal.operators.single.SingleResumeNext
import retrofit2.HttpException

/**
 * User session, profile, balance and account operations.
 */
interface UserRepository {
    fun restoreSession(): CompletableFromCallable

    fun getUserState(): Single<UserStates>

    fun observeUserStates(): Flowable<UserStates>

    /** The user state paired with the last profile load's HTTP error (None after a good load). */
    fun observeUser(): Flowable<Pair<UserStates, SupportOptional<HttpException>>>

    /**
     * Unlike getUserState, the emitted state may be null.
     */
    fun getCurrentUserState(): Single<UserStates?>

    fun checkEmailExists(email: String): Single<Boolean>

    fun observeUserProfile(): FlowableMap<*, *>

    fun refreshUser(): SingleFlatMap<*, Boolean>

    fun updateProfile(profile: UpdateUserProfileModel): SingleFlatMapCompletable<*>

    /**
     * Emits a Boolean after updating the stored loyalty level and product count.
     */
    fun updateLoyaltyLevel(loyaltyLevelId: Int, loyaltyLevelCurrentProductCount: Int): SingleFlatMap<*, Boolean>

    /**
     * Takes a Long timestamp, while getProfileByTimestamp takes an Int.
     */
    fun getOrdersCount(lastTimestamp: Long): SingleMap<*, *>

    /** One page of order history from the backend, [pageSize] orders after the first [offset]. */
    fun getOrderHistory(pageSize: Int, offset: Int): Single<CustomStates<OrderHistoryModel>>

    /** The order history kept in the local database. */
    fun getCachedOrdersHistory(): Single<CustomStates<OrderHistoryModel>>

    /** The stored order of the given checkout. */
    fun getCachedOrderByCheckoutId(checkoutId: Long): Single<Order>

    fun getProfileByTimestamp(lastTimestamp: Int): SingleMap<*, *>

    fun getBonusPoints(): Single<Int>

    /**
     * The tariffId defaults to null; the return type recovers errors by returning a value instead.
     */
    fun fetchUserBalance(tariffId: Int? = null): SingleOnErrorReturn<*>

    fun syncUser(): SingleFlatMap<*, Boolean>

    /**
     * The list is applied optimistically before the result is mapped.
     */
    fun updateFavorites(optimisticFavorites: List<*>): SingleMap<*, *>

    fun getUserSettings(): SingleMap<*, *>

    /**
     * Returns a fallback source when fetching the user fails.
     */
    fun fetchUserOrFallback(): SingleResumeNext<*>

    /** How the user signed in, read from the access token; NONE when it cannot be read. */
    fun getTypeLogin(): Single<TypeLogin>

    fun logout(): SingleFlatMap<*, Boolean>

    fun resetPassword(): CompletableFromCallable

    fun saveAddresses(addresses: List<*>): SingleFlatMap<*, Boolean>

    fun deleteAccount(): CompletableFromCallable

    fun clearUserData(): CompletableFromCallable

    fun getSubscriptions(): Single<SubscriptionResponseDto>

    fun updateSubscriptions(subscriptions: List<Subscription>): Single<StatusResponseDto>

    /** The profile loaded from the api and stored; a failure gives its state instead of an error. */
    fun getUserProfileFromApiAndSave(): Single<UserStates>

    /** The profile loaded from the api and stored; a failure comes as the error. */
    fun getAndSaveUserProfile(): Single<KfcUser>
}
