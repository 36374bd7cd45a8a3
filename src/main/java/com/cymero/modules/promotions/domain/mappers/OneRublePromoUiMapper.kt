/*
 * Turns promotion models into list items for the promotions screen, with one method per kind of
 * promotion. The one-ruble method takes the first one-ruble promo and compares the visit count
 * with its threshold. The partner method keeps the partner promos that fit the current service
 * type and compares one shared progress value with each promo's threshold. Both methods give each
 * item a Complete or an InProgress status, with image URLs from imageUrlBuilder and texts from
 * resources or the model. The partner result is then regrouped so that promos with a nonzero
 * threshold come before those whose threshold is zero.
 */
package com.cymero.modules.promotions.domain.mappers

import android.content.res.Resources
import com.cymero.model.ServiceTypeEnum.CLICK_COLLECT
import com.cymero.model.ServiceTypeEnum.DELIVERY
import com.cymero.model.ServiceTypeEnum.UNDEFINED
import com.cymero.model.one_ruble_promo.ui.ConditionStatus
import com.cymero.model.promocodes.OneRublePromoCodeType.PARTNER
import com.cymero.model.promocodes.OneRublePromoCodeType.PROMOFOR1RUB
import com.cymero.model.promocodes.OneRublePromoModel
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.events.OneRublePromoEventItem
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.events.PartnerPromoEventItem
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import com.cymero.utils.ui_helpers.ImageUrlBuilder.ImageSize
import com.cymero.utils.ui_helpers.ImageUrlBuilder.ImageSize.ProductHeader
import com.cymero.utils.ui_helpers.ImageUrlBuilder.ImageSize.ProductPreview
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

/**
 * Keeps no state between calls: both constructor values are read-only fields, used only to resolve
 * strings and build image URLs.
 */
class OneRublePromoUiMapper @Inject constructor(
    private val resources: Resources,
    private val imageUrlBuilder: ImageUrlBuilder
) {
    /**
     * Returns at most one item, or an empty list when promos has no PROMOFOR1RUB entry. The
     * threshold test is inclusive: with maxValue 5, 4 visits give InProgress(max 5, current 4),
     * while 5 or more give Complete. isOnePlusOnePromoProductAdded only picks which Complete
     * variant is built. isSingleItemInRecycler is false in every branch.
     */
    fun mapToOneRubleEventItems(
        currentVisitsInOneRubleTime: Int,
        promos: List<OneRublePromoModel>,
        isOnePlusOnePromoProductAdded: Boolean
    ): List<OneRublePromoEventItem> {
        val oneRublePromoEventItems: MutableList<OneRublePromoEventItem> = mutableListOf()
        // find returns the first match in list order, so any later PROMOFOR1RUB entries are
        // ignored.
        promos.find {
            it.type == PROMOFOR1RUB
        }?.let { oneRublePromoModel ->
            oneRublePromoEventItems.add(
                when {
                    //  Выполнено условие. Активный промо-код.
                    (currentVisitsInOneRubleTime >= oneRublePromoModel.maxValue) -> {
                        //  Добавлено ли 1+1
                        when {
                            // 1+1 выброшено из корзины. Нужно добавить.
                            !isOnePlusOnePromoProductAdded -> {
                                // Threshold met but the bonus product is not in the cart: gray
                                // check icon, conditions_met_add_product as status text and
                                // choose_products as button label.
                                OneRublePromoEventItem(
                                        itemId = oneRublePromoModel.promoId,
                                        conditionStatus = ConditionStatus.Complete(
                                                maxProgress = oneRublePromoModel.maxValue,
                                                conditionStatusIconRes = R.drawable.ic_check_gray,
                                                conditionStatusText = resources.getString(R.string.conditions_met_add_product)
                                        ),
                                        imageUrl = imageUrlBuilder.buildUrl(oneRublePromoModel.imageMini, ProductPreview),
                                        imageBonusUrl = imageUrlBuilder.buildUrl(oneRublePromoModel.imageBonus, ImageSize.Default),
                                        btnText = resources.getString(R.string.choose_products),
                                        title = oneRublePromoModel.title,
                                        bodyMsg = oneRublePromoModel.shortDescription,
                                isSingleItemInRecycler = false
                                )
                            }

                            //  1+1 добавлена. Нужно отыграть.
                            isOnePlusOnePromoProductAdded -> {
                                // Threshold met and the bonus product is already added: the same
                                // model texts and images, but a green check,
                                // conditions_met_product_added and change_products as button
                                // label.
                                OneRublePromoEventItem(
                                    itemId = oneRublePromoModel.promoId,
                                    conditionStatus = ConditionStatus.Complete(
                                        maxProgress = oneRublePromoModel.maxValue,
                                        conditionStatusIconRes = R.drawable.ic_check_green,
                                        conditionStatusText = resources.getString(R.string.conditions_met_product_added)
                                    ),
                                    imageUrl = imageUrlBuilder.buildUrl(oneRublePromoModel.imageMini, ProductPreview),
                                    imageBonusUrl = imageUrlBuilder.buildUrl(oneRublePromoModel.imageBonus, ImageSize.Default),
                                    btnText = resources.getString(R.string.change_products),
                                    title = oneRublePromoModel.title,
                                    bodyMsg = oneRublePromoModel.shortDescription,
                                isSingleItemInRecycler = false
                                )
                            }

                            else -> OneRublePromoEventItem(
                                itemId = oneRublePromoModel.title,
                                conditionStatus = ConditionStatus.InProgress(
                                    maxProgress = oneRublePromoModel.maxValue,
                                    currentProgress = currentVisitsInOneRubleTime
                                ),
                                imageUrl = imageUrlBuilder.buildUrl(oneRublePromoModel.imageMini, ProductPreview),
                                imageBonusUrl = imageUrlBuilder.buildUrl(oneRublePromoModel.imageBonus, ImageSize.Default),
                                btnText = resources.getString(R.string.show_products),
                                title = oneRublePromoModel.title,
                                bodyMsg = oneRublePromoModel.shortDescription,
                                isSingleItemInRecycler = false
                            )
                        }
                    }

                    //  Не выполнено условие. Ни того, ни другого.
                    else -> {
                        // Below the threshold the raw visit count is passed unchanged as
                        // currentProgress next to maxValue, for example InProgress(5, 2) for 2
                        // visits.
                        OneRublePromoEventItem(
                            itemId = oneRublePromoModel.promoId,
                            conditionStatus = ConditionStatus.InProgress(
                                maxProgress = oneRublePromoModel.maxValue,
                                currentProgress = currentVisitsInOneRubleTime
                            ),
                            imageUrl = imageUrlBuilder.buildUrl(oneRublePromoModel.imageMini, ProductPreview),
                            imageBonusUrl = imageUrlBuilder.buildUrl(oneRublePromoModel.imageBonus, ImageSize.Default),
                            btnText = resources.getString(R.string.show_products),
                            title = oneRublePromoModel.title,
                            bodyMsg = oneRublePromoModel.shortDescription,
                                isSingleItemInRecycler = false
                        )
                    }
                }
            )
        }
        // The list is returned typed as a read-only List, and each call builds a new one.
        return oneRublePromoEventItems
    }

    /**
     * Builds one item per partner promo that passes the service-type filter. The single
     * partnerPromoProgress is compared with every promo's maxValue, so all kept promos are
     * measured against the same number. isOrderPlaced only matters for a promo whose maxValue is
     * 0. The returned order is not the input order but three groups built at the end.
     */
    fun mapToPartnerEventItems(
        promos: List<OneRublePromoModel>,
        isOrderPlaced: Boolean,
        isDelivery: Boolean,
        partnerPromoProgress: Int
    ): List<PartnerPromoEventItem> {
        val partnerPromoEventItems = mutableListOf<PartnerPromoEventItem>()

        // && binds tighter than ||, so a PARTNER promo is kept when it is DELIVERY in delivery
        // mode, CLICK_COLLECT outside it, or UNDEFINED in either mode. Any other type or service
        // type is dropped. Example: isDelivery = false keeps only CLICK_COLLECT and UNDEFINED
        // partners.
        val partners = promos.filter { partnerPromoModel ->
            partnerPromoModel.type == PARTNER && (partnerPromoModel.serviceType == DELIVERY && isDelivery || partnerPromoModel.serviceType == CLICK_COLLECT && !isDelivery || partnerPromoModel.serviceType == UNDEFINED)
        }

        // Computed after filtering, so it counts only the kept partners. Every item gets the same
        // value, true only when exactly one partner survives.
        val isSingleItemInRecycler = partners.size == 1
        partners.forEach { partnerPromoModel ->
            partnerPromoEventItems.add(
                when {
                    //  Выполнено условие. Активный промо-код.
                    (partnerPromoProgress >= partnerPromoModel.maxValue) -> {
                        // A promo with maxValue 0 reaches this point whenever progress is not
                        // negative, since 0 >= 0.
                        when {
                            //Партнерская акция без ключа
                            !isOrderPlaced && partnerPromoModel.maxValue == 0 -> {
                                // No-key partner before any order: the icon is null, and the
                                // status text is the model's own condition string rather than a
                                // resource.
                                PartnerPromoEventItem(
                                    itemId = partnerPromoModel.promoId,
                                    conditionStatus = ConditionStatus.Complete(
                                        maxProgress = partnerPromoModel.maxValue,
                                        conditionStatusIconRes = null,
                                        conditionStatusText = partnerPromoModel.condition
                                    ),
                                    imageMiniUrl = imageUrlBuilder.buildUrl(partnerPromoModel.imageMini, ProductPreview),
                                    imageFullUrl = imageUrlBuilder.buildUrl(partnerPromoModel.imageFull, ProductHeader),
                                    imageBonusUrl = imageUrlBuilder.buildUrl(partnerPromoModel.imageBonus, ImageSize.Default),
                                    title = partnerPromoModel.title,
                                    shortDescription = partnerPromoModel.shortDescription,
                                    description = partnerPromoModel.description,
                                    condition = partnerPromoModel.condition,
                                    isSingleItemInRecycler = isSingleItemInRecycler
                                )
                            }
                            //Партнерская акция с ключом
                            else -> {
                                // Reached for every met promo whose maxValue is above 0, and for a
                                // maxValue-0 promo once isOrderPlaced is true: green check plus
                                // conditions_met_place_order.
                                PartnerPromoEventItem(
                                    itemId = partnerPromoModel.promoId,
                                    conditionStatus = ConditionStatus.Complete(
                                        maxProgress = partnerPromoModel.maxValue,
                                        conditionStatusIconRes = R.drawable.ic_check_green,
                                        conditionStatusText = resources.getString(R.string.conditions_met_place_order)
                                    ),
                                    imageMiniUrl = imageUrlBuilder.buildUrl(partnerPromoModel.imageMini, ProductPreview),
                                    imageFullUrl = imageUrlBuilder.buildUrl(partnerPromoModel.imageFull, ProductHeader),
                                    imageBonusUrl = imageUrlBuilder.buildUrl(partnerPromoModel.imageBonus, ImageSize.Default),
                                    title = partnerPromoModel.title,
                                    shortDescription = partnerPromoModel.shortDescription,
                                    description = partnerPromoModel.description,
                                    condition = partnerPromoModel.condition,
                                    isSingleItemInRecycler = isSingleItemInRecycler
                                )
                            }
                        }

                    }

                    //  Не выполнено условие.
                    else -> {
                        // Progress below maxValue, for example progress 2 with maxValue 3, gives
                        // InProgress(3, 2). Only a negative progress can put a maxValue-0 promo
                        // here.
                        PartnerPromoEventItem(
                            itemId = partnerPromoModel.promoId,
                            conditionStatus = ConditionStatus.InProgress(
                                maxProgress = partnerPromoModel.maxValue,
                                currentProgress = partnerPromoProgress
                            ),
                            imageMiniUrl = imageUrlBuilder.buildUrl(partnerPromoModel.imageMini, ProductPreview),
                            imageFullUrl = imageUrlBuilder.buildUrl(partnerPromoModel.imageFull, ProductHeader),
                            imageBonusUrl = imageUrlBuilder.buildUrl(partnerPromoModel.imageBonus, ImageSize.Default),
                            title = partnerPromoModel.title,
                            shortDescription = partnerPromoModel.shortDescription,
                            description = partnerPromoModel.description,
                            condition = partnerPromoModel.condition,
                            isSingleItemInRecycler = isSingleItemInRecycler
                        )
                    }
                }
            )
        }

        // Holds every Complete item, with or without an icon; it only feeds the next filter.
        val completeWithIconRes = partnerPromoEventItems.filter { item ->
            item.conditionStatus is ConditionStatus.Complete
        }
        // Keeps the Complete items whose maxProgress is nonzero. sortedBy on a Boolean puts false
        // first and is stable, so items with an icon come before any without one and otherwise
        // keep their input order.
        val completeWithProgress = completeWithIconRes.filter { item ->
            (item.conditionStatus as ConditionStatus.Complete).maxProgress != 0
        }.sortedBy { item -> (item.conditionStatus as? ConditionStatus.Complete)?.conditionStatusIconRes == null}
        // InProgress items with a nonzero maxProgress, in input order; the cast cannot fail after
        // the preceding is-filter.
        val inProgressWithProgress = partnerPromoEventItems.filter { item ->
            item.conditionStatus is ConditionStatus.InProgress
        }.filter { item ->
            (item.conditionStatus as ConditionStatus.InProgress).maxProgress != 0
        }
        // List minus a set removes every element equal to one in the set and keeps the rest in
        // order. What remains are the items whose maxProgress is 0, whether Complete or
        // InProgress, so this is the zero-threshold group.
        val completeWithoutIconRes = partnerPromoEventItems - completeWithProgress.toSet() - inProgressWithProgress.toSet()
        // Final order: met promos with a nonzero threshold, then unmet ones, then zero-threshold
        // ones. Example: input C (Complete, max 0), B (InProgress, max 5), A (Complete, max 3) is
        // returned as A, B, C.
        return completeWithProgress + inProgressWithProgress + completeWithoutIconRes
    }
}
