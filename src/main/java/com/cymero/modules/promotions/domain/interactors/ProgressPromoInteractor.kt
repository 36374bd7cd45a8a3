/*
 * Builds progress-promotion list items by combining user states from UserRepository with coupons
 * observed in PromoCodesRepository. refreshProgressPromos only triggers a repository load.
 * listenProgressPromos emits a freshly built list on every change to either source. Each kept
 * promotion becomes an EventItem whose stepper state depends on whether the user state is
 * SuccessData and whether the promotion is blocked. Its HTML description is normalized and its
 * image URLs are built at preview size.
 */
package com.cymero.modules.promotions.domain.interactors

import com.cymero.domain.html.HtmlParser
import com.cymero.domain.repositories.UserRepository
import com.cymero.model.promocodes.ProgressPromotionModel
import com.cymero.model.promocodes.PromotionState
import com.cymero.model.user.states.UserStates
import com.cymero.modules.auth.domain.AuthTokenRouterManager
import com.cymero.modules.promotions.domain.repositories.PromoCodesRepository
import com.cymero.modules.promotions.presentation.ui.adapter.base.RecyclerItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.events.EventItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.events.StepperState
import com.cymero.utils.ui_helpers.ImageUrlBuilder

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Its fields are only injected collaborators, so sharing the singleton instance shares no list
 * state.
 */
@Singleton
class ProgressPromoInteractor @Inject constructor(private val promoCodesRepository: PromoCodesRepository,
                                                  private val userRepository: UserRepository,
                                                  private val imageUrlBuilder: ImageUrlBuilder,
                                                  private val authTokenRouterManager: AuthTokenRouterManager,
                                                  private val htmlParser: HtmlParser) {

    /**
     * Обновляет список прогрессивных промок, сп спомощью метода
     * [PromoCodesRepository.loadExpiredPromoCodes] если пользователь
     * [AuthTokenRouterManager.isAuthorized] авторизован, или с помощью метода [PromoCodesRepository.loadCoupons].
     * @return [Completable] с результатом загруки.
     */
    fun refreshProgressPromos(): Completable {
        return if (authTokenRouterManager.isAuthorized()) {
            // The loaded value is discarded; the Completable reports only completion or error.
            promoCodesRepository.loadExpiredPromoCodes().ignoreElement()
        } else {
            promoCodesRepository.loadCoupons().ignoreElement()
        }
    }

    /**
     * Возвращает поток списков [RecyclerItem] прогрессивных промоакций,
     * дополнительно подписываясь на изменения статуса пользователя.
     * Если пользователь авторизован, промоакции отображаются доступными, а заблокированные — в состоянии блокировки.
     * В противном случае отправляется состояние [StepperState.Disabled].
     * @return [Flowable] с логикой прогрессивных промоакций.
     */
    fun listenProgressPromos(): Flowable<List<RecyclerItem>> {
        // Emits only after both user states and coupons have emitted, then rebuilds the whole list
        // whenever either one changes.
        return Flowable.combineLatest(
                userRepository.observeUserStates(),
                promoCodesRepository.observeCoupons() as Flowable<List<ProgressPromotionModel>>,
                BiFunction<UserStates, List<ProgressPromotionModel>, List<RecyclerItem>> { userStates, promos ->
                    val result = ArrayList<RecyclerItem>()
                    // Only promotions in EXECUTION or BLOCKED state are kept, in their original
                    // order; any other state is dropped, so when no promotion qualifies the list
                    // is empty.
                    result.addAll(promos.filter { it.state == PromotionState.EXECUTION
                            || it.state == PromotionState.BLOCKED
                    }.map { progressModel ->
                        val stepperState = if (userStates is UserStates.SuccessData) {
                            // With SuccessData user states, a BLOCKED promotion gets Blocked
                            // carrying its blockedDescription, and any other kept promotion gets
                            // Enabled.
                            if (progressModel.state == PromotionState.BLOCKED) {
                                StepperState.Blocked(progressModel.blockedDescription)
                            } else {
                                if (userStates is UserStates.SuccessData) {
                                    StepperState.Enabled
                                } else {
                                    StepperState.Disabled
                                }
                            }
                        } else {
                            // Without SuccessData, every kept promotion ends up Disabled, whether
                            // blocked or not.
                            if (userStates is UserStates.SuccessData) {
                                StepperState.Enabled
                            } else {
                                StepperState.Disabled
                            }
                        }
                        // Only the long description goes through normalizeHtml; the short
                        // description below is used as given.
                        val moreInfo = EventItem.MoreInfo(progressModel.title, htmlParser.normalizeHtml(progressModel.description))
                        // The active, inactive and bonus images are each built at ProductPreview
                        // size.
                        val progressImagesUrl = EventItem.ImageUrls(imageUrlBuilder.buildUrl(progressModel.imageActive, ImageUrlBuilder.ImageSize.ProductPreview),
                                imageUrlBuilder.buildUrl(progressModel.imageInactive, ImageUrlBuilder.ImageSize.ProductPreview),
                                imageUrlBuilder.buildUrl(progressModel.imageBonus, ImageUrlBuilder.ImageSize.ProductPreview))
                        // itemId and promoId both take promoId; progress is shown as Cups out of a
                        // fixed maximum of 5, with currentProgress passed through unchanged from
                        // progressValue.
                        EventItem(
                                itemId = progressModel.promoId,
                                promoId = progressModel.promoId,
                                title = progressModel.title,
                                description = progressModel.shortDescription,
                                stepperState = stepperState,
                                progressType = EventItem.ProgressType.Cups,
                                maxProgress = 5,
                                currentProgress = progressModel.progressValue,
                                moreInfo = moreInfo,
                                images = progressImagesUrl,
                                rulesUrl = progressModel.rulesUrl,
                                isSingleItemInRecycler = false)
                    })
                    result
                }
        )
    }
}
