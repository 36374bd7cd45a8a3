/*
 * Loads the game state and pushes each result into a shared subject for listeners. An authorized
 * user gets a model built from both the user's state and the game status. A guest gets one built
 * from the game result, with both flags false. listenLadderState pairs the latest model not caused
 * by a button click with each non-empty cart change. It waits for 1200 ms of quiet, then works out
 * a button value and a growth flag from the first cart.
 */
package com.cymero.modules.delicious_game.domain.intercators

import com.cymero.domain.repositories.UserRepository
import com.cymero.model.cart.CartModel
import com.cymero.model.deliciousGame.DeliciousPromoModel
import com.cymero.model.deliciousGame.SubjectModel
import com.cymero.model.user.states.UserStates
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.cart.domain.repositories.CartRepository
import com.cymero.modules.delicious_game.domain.repositories.DeliciousGameRepository
import com.cymero.utils.checkout.PriceHelper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeliciousGameInteractor @Inject constructor(
    private val authTokenRouter: AuthTokenRouterManager,
    private val userRepository: UserRepository,
    private val deliciousGameRepository: DeliciousGameRepository,
    private val cartRepository: CartRepository
) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Replays its last model, so a listener that subscribes after a load still gets it; only
     * getDeliciousGame writes to it.
     */
    private val deliciousGameSubject: BehaviorSubject<SubjectModel> = BehaviorSubject.create<SubjectModel>()
    /**
     * Holds the sum and item count from the previous ladder emission; both are null until the
     * first one, so that first emission always reports isChanged as false.
     */
    private var ladderState: Pair<Int?, Int?> = Pair(null, null)

    var isActive: Boolean = false
        private set

    /**
     * The subject is fed inside the zip or map function, so it gets a value only when the returned
     * Single is subscribed to and succeeds.
     */
    fun getDeliciousGame(isButtonClick: Boolean): Single<SubjectModel> {
        return if (authTokenRouter.isAuthorized()) {
            Single.zip(
                userRepository.getUserState(),
                deliciousGameRepository.loadGameStatus() as Single<DeliciousPromoModel>,
                BiFunction<UserStates, DeliciousPromoModel, SubjectModel> { userState, deliciousModel ->
                    SubjectModel(true, (userState as UserStates.SuccessData).kfcUser.specialPromotionEnable, deliciousModel, isButtonClick).also {
                        this@DeliciousGameInteractor.deliciousGameSubject.onNext(it)
                    }
                }
            )
        } else {
            (deliciousGameRepository.loadGameResult() as Single<DeliciousPromoModel>).map { deliciousPromoModel: DeliciousPromoModel ->
                SubjectModel(false, false, deliciousPromoModel, isButtonClick).also {
                    this.deliciousGameSubject.onNext(it)
                }
            }
        }
    }

    fun listenLadderState(): Flowable<Triple<SubjectModel, Int, Boolean>> {
        val subjectFlowable = deliciousGameSubject.toFlowable(BackpressureStrategy.LATEST)
        return Flowable.combineLatest(
            subjectFlowable.filter { !it.isButtonClick },
            cartRepository.observeCartChanges().filter { it.isNotEmpty() },
            BiFunction { subjectModel: SubjectModel, cartModels: List<CartModel> -> Pair(subjectModel, cartModels) }
        )
            .debounce(1200, TimeUnit.MILLISECONDS)
            .map {
                // Only the first cart in the list is read.
                val cartModel = it.second.first()
                val deliciousSum = cartModel.sum
                val sumItems = cartModel.menuList.sumBy {
                    it.quantity
                }
                // Example: if the previous state was (500, 2), a sum of 700 with 3 items gives
                // true, while 700 with 2 items gives false.
                val oldLadder = ladderState
                // true when the sum has grown since the previous emission and the item count changed
                val isChanged = (oldLadder.first != null && deliciousSum != 0  && oldLadder.first!! < deliciousSum  && (oldLadder.second == null || oldLadder.second != sumItems))
                // With no items the value is DEFAULT_VALUE, 0, whatever the sum is.
                val deliciousOnButton = if (sumItems > 0) PriceHelper.divideRounded(deliciousSum, 100) else DEFAULT_VALUE
                // This is stored after the comparison, so the next emission is measured against
                // this one.
                ladderState = deliciousSum to sumItems
                Triple(it.first, deliciousOnButton, isChanged)
            }
    }
}
