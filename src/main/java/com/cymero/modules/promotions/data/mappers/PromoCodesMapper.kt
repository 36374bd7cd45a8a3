/*
 * Converts promotion data from Room entities and network responses into domain models, and domain
 * promo codes into list items for the promotions screen. A single string read once from
 * ServiceDataRepository at construction drives localization: it keys the title and description
 * maps of promo code entities and, compared with "ru", chooses Russian or English custom fields of
 * progress promotions. Enum-like string fields are matched ignoring case and underscores, with a
 * per-type fallback when nothing matches or the field is null. Item building then adds Android
 * string resources, image URLs and formatted expiration dates.
 */
package com.cymero.modules.promotions.data.mappers

import android.content.res.Resources
import com.cymero.data.room.one_ruble_promo.OneRublePromoEntity
import com.cymero.data.room.user_promocodes.PromoCodeEntity
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.ServiceTypeEnum
import com.cymero.model.promocodes.OneRublePromoCodeType
import com.cymero.model.promocodes.OneRublePromoModel
import com.cymero.model.promocodes.ProgressPromotionModel
import com.cymero.model.promocodes.PromoCodeModel
import com.cymero.model.promocodes.PromoCodeType
import com.cymero.model.promocodes.PromotionState
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.promoCodes.PromoCodeItem
import com.cymero.network.dto.promocodes.PromotionResponse
import com.cymero.utils.TimeFormatUtil
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import javax.inject.Inject
import ru.cymero.kfc_delivery.R

class PromoCodesMapper @Inject constructor(
  serviceDataRepository: ServiceDataRepository,
  private val timeFormatUtil: TimeFormatUtil,
  val imageUrlBuilder: ImageUrlBuilder,
  private val resources: Resources
) {

    /**
     * Read once when the mapper is created, so later changes in the repository are not seen by
     * this instance.
     */
    private val country: String = serviceDataRepository.getDeviceId()

    /**
     * Exposes the same cached value used for the localization lookups below.
     */
    fun getCountry(): String = country

    /**
     * Copies entity fields straight through except type, state and serviceType, which are resolved
     * to enums and fall back to UNDEFINED when null or unmatched.
     */
    fun toOneRublePromoModel(entity: OneRublePromoEntity): OneRublePromoModel = OneRublePromoModel(
        entity.promoId,
        entity.name,
        try {
            // Both sides drop underscores and are uppercased, so a stored value like "a_b" or "AB"
            // matches a constant named AB or A_B.
            if(entity.type != null) OneRublePromoCodeType.values()
                .firstOrNull { it.name.replace("_","").uppercase() == entity.type.uppercase().replace("_","") }
                ?: OneRublePromoCodeType.UNDEFINED else OneRublePromoCodeType.UNDEFINED
        } catch (e: IllegalArgumentException) {
            OneRublePromoCodeType.UNDEFINED
        },
        try {
            if(entity.state != null) PromotionState.values()
                .firstOrNull { it.name.replace("_","").uppercase() == entity.state.uppercase().replace("_","") }
                ?: PromotionState.UNDEFINED else PromotionState.UNDEFINED
        } catch (e: IllegalArgumentException) {
            PromotionState.UNDEFINED
        },
        entity.title,
        entity.description,
        entity.shortDescription,
        entity.maxValue,
        entity.startDate,
        entity.endDate,
        entity.imageMini,
        entity.imageFull,
        entity.imageBonus,
        try {
            // Same normalization as type and state, with UNDEFINED as the fallback.
            if(entity.serviceType != null) ServiceTypeEnum.values()
                .firstOrNull { it.name.replace("_","").uppercase() == entity.serviceType.uppercase().replace("_","") }
                ?: ServiceTypeEnum.UNDEFINED else ServiceTypeEnum.UNDEFINED
        } catch (e: IllegalArgumentException) {
            ServiceTypeEnum.UNDEFINED
        },
        entity.condition
    )

    /**
     * A missing localized title becomes an empty string and a missing description an empty list; a
     * null or unmatched type defaults to INTERNAL rather than UNDEFINED.
     */
    fun toPromoCodeModel(promoCodeEntity: PromoCodeEntity): PromoCodeModel = with(promoCodeEntity) {
        // The first argument is always an empty string and the third always false here; the
        // description text is split on newlines into one entry per line.
        PromoCodeModel(
            "",
            promoCodeName,
            false,
            conditionId,
            title[country] ?: "",
            description[country]?.split("\n") ?: emptyList(),
            endDate,
            startDate,
            imagePath,
            try {
                if (type != null) PromoCodeType.values()
                    .firstOrNull { it.name.replace("_", "").uppercase() == type.uppercase().replace("_", "") }
                    ?: PromoCodeType.INTERNAL else PromoCodeType.INTERNAL
            } catch (e: IllegalArgumentException) {
                PromoCodeType.INTERNAL
            }
        )
    }

    /**
     * Builds the model from a server response plus a separately supplied progress value; every
     * null text field becomes an empty string and a missing maxValue becomes 0.
     */
    fun toProgressPromotionModel(promoResponse: PromotionResponse, progressValue: Int): ProgressPromotionModel = with(promoResponse) {
        // Only the exact lowercase value "ru" selects the Russian fields; any other value,
        // including "RU", selects the English ones.
        val isRu = country == "ru"
        ProgressPromotionModel(
            promoId.orEmpty(),
            name.orEmpty(),
            if (isRu) customFields?.titleRu.orEmpty() else customFields?.titleEn.orEmpty(),
            if (isRu) customFields?.descriptionRu.orEmpty() else customFields?.descriptionEn.orEmpty(),
            if (isRu) customFields?.shortDescriptionRu.orEmpty() else customFields?.shortDescriptionEn.orEmpty(),
            if (isRu) customFields?.blockedDescriptionRu.orEmpty() else customFields?.blockedDescriptionEn.orEmpty(),
            customFields?.maxValue ?: 0,
            progressValue,
            startDateTimeUtc.orEmpty(),
            endDateTimeUtc.orEmpty(),
            customFields?.rulesUrl.orEmpty(),
            customFields?.imageActive.orEmpty(),
            customFields?.imageInactive.orEmpty(),
            customFields?.imageBonus.orEmpty(),
            try {
                // A null or unmatched state resolves to UNDEFINED.
                if (state != null) PromotionState.values()
                    .firstOrNull { it.name.replace("_", "").uppercase() == state.uppercase().replace("_", "") }
                    ?: PromotionState.UNDEFINED else PromotionState.UNDEFINED
            } catch (e: IllegalArgumentException) {
                PromotionState.UNDEFINED
            })
    }

    fun toPromoCodeItem(promoCodeModel: PromoCodeModel): PromoCodeItem = with(promoCodeModel) {
        // The displayed title combines the model title and the promo code name through a string
        // resource placeholder.
        val title = resources.getString(
            R.string.promocodes_info_title_placeholder1,
            title,
            promoCodeName
        )
        // The promo code name fills both of the first two arguments; partner codes get the copy
        // wording and the partner flag, while all other types get the apply wording.
        PromoCodeItem(
            promoCodeName,
            promoCodeName,
            title,
            imageUrlBuilder.buildUrl(imagePath, DEFAULT_IMAGE_SIZE),
            if (type == PromoCodeType.PARTNER) resources.getString(R.string.promocode_copy) else resources.getString(
                R.string.user_promo_details_apply
            ),
            isPartnerPromo = type == PromoCodeType.PARTNER,
            bodyInfo = timeFormatUtil.reformatDate(expirationDate, "dd.MM.yyyy", true)
                .let {
                    StringBuilder().apply {
                        // An empty reformatted expiration date is shown as the any-time text
                        // instead of a date.
                        if (it.isEmpty())
                            append(resources.getString(R.string.user_promo_details_any_time))
                        else
                            append(
                                resources.getString(
                                    R.string.promocode_empty_expiration_date_placeholder,
                                    it
                                )
                            )
                        // Each description line follows on its own line after the date text, so
                        // description ["A", "B"] yields the date text, then A, then B.
                        description.forEach {
                            append("\n$it")
                        }
                    }.toString()
                }
        )
    }

    companion object {
        /**
         * Image size passed to buildUrl for every promo code item.
         */
        private val DEFAULT_IMAGE_SIZE = ImageUrlBuilder.ImageSize.Default
    }
}
