/*
 * Loads the special promotion state and turns cart changes into progress values for its ladder.
 * getSpecialPromotion builds a SubjectModel and pushes it into the shared BehaviorSubject. For an
 * authorized user, that model comes from the user state plus the ladder status; otherwise it comes
 * from the general promotions. listenLadderState joins that subject with non-empty cart emissions
 * and yields a progress value and a redraw flag. Between emissions it keeps the cart sum and
 * quantity in ladderProgress, which clear resets.
 */
package com.cymero.modules.special_promotion.domain.intercators

import com.cymero.domain.repositories.UserRepository
import com.cymero.model.cart.CartModel
import com.cymero.model.specialPromotions.SpecialPromotionModel
import com.cymero.model.specialPromotions.SubjectModel
import com.cymero.model.user.states.UserStates
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.special_promotion.domain.repositories.SpecialPromotionRepository
import com.cymero.utils.checkout.PriceHelper
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SpecialPromotionInteractor @Inject constructor(
    val authTokenRouterManager: AuthTokenRouterManager,
    val userRepository: UserRepository,
    val specialPromotionRepository: SpecialPromotionRepository,
    val cartRepository: CartRepository
) {

    companion object {
        const val ZERO_VALUE = 0
    }

    // Last seen cart sum and item quantity, used to decide whether the ladder needs a redraw
    var ladderProgress: Pair<Int?, Int?> = Pair(null, null)
    /**
     * Replays the latest model to new subscribers; only getSpecialPromotion feeds it, so
     * listenLadderState emits nothing until that call has succeeded at least once.
     */
    val subject: BehaviorSubject<SubjectModel> = BehaviorSubject.create()

    fun getSpecialPromotion(refresh: Boolean): Single<SubjectModel> {
        return if (authTokenRouterManager.isAuthorized()) {
            Single.zip(
                userRepository.getUserState(),
                specialPromotionRepository.getLadderStatus(),
                BiFunction<UserStates, SpecialPromotionModel, SubjectModel> { t1, t2 ->
                    val isPromotionParticipant = (t1 as UserStates.SuccessData).kfcUser.specialPromotionEnable
                    return@BiFunction SubjectModel(
                        true,
                        isPromotionParticipant,
                        t2,
                        refresh
                    ).also {
                        // The push happens inside the zip function, so it only occurs once the
                        // returned Single is subscribed to.
                        subject.onNext(it)
                    }
                }
            )
        } else {
            specialPromotionRepository.getPromotions()
                .map {
                    SubjectModel(false, false, it, refresh).also { model ->
                        subject.onNext(model)
                    }
                }
        }
    }

    /**
     * Models flagged as button clicks and empty cart lists are dropped, and throttleLatest passes
     * at most one pair per 1200 ms, keeping the newest.
     */
    fun listenLadderState(): Flowable<Triple<SubjectModel, Int, Boolean>> = Flowable.combineLatest(
        subjectFlowable().filter { !it.isButtonClick },
        (cartRepository.observeCartChanges() as Flowable<List<CartModel>>).filter { it.isNotEmpty() },
        BiFunction { subjectModel: SubjectModel, cartModel: List<CartModel> ->
            Pair(subjectModel, cartModel)
        }
    )
        .throttleLatest(1200, TimeUnit.MILLISECONDS)
        .map { pair ->
            val modelSubject = pair.first
            // Only the last cart in the emitted list is read.
            val model = pair.second.last()
            val currentSum = model.total
            var currentQuantity = ZERO_VALUE
            model.menuList.forEach { item -> currentQuantity += item.quantity }

            val ladderSum = ladderProgress.first
            val ladderQuantity = ladderProgress.second
            val redraw = if (
                ladderSum != null &&
                currentSum != ZERO_VALUE &&
                ladderSum < currentSum
            ) {
                // As an example, stored (500, 2) and current (700, 3) give true, while current
                // (700, 2) gives false.
                ladderQuantity == null || ladderQuantity != currentQuantity
            } else false

            val progress = if (currentQuantity > 0) {
                // Without any items the progress is 0, whatever the total.
                PriceHelper.divideRounded(currentSum, 100)
            } else {
                0
            }

            // This is saved after the comparison and on every emission, even when redraw is false,
            // so the next emission compares against this one.
            ladderProgress = Pair(currentSum, currentQuantity)
            return@map Triple(modelSubject, progress, redraw)
        }

    /**
     * LATEST keeps only the newest model when the consumer falls behind.
     */
    fun subjectFlowable(): Flowable<SubjectModel> =
        subject.toFlowable(BackpressureStrategy.LATEST)

    // Forgets the ladder progress kept for the signed-in user
    fun clear(): Completable = Completable.fromAction { ladderProgress = Pair(null, null) }
}
