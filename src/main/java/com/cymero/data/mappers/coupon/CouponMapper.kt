package com.cymero.data.mappers.coupon

import com.cymero.data.mappers.menu.MenuMapper
import com.cymero.data.room.menu.product.ProductFullMainEntity
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.coupons.CouponGroup
import com.cymero.model.coupons.CouponModel
import com.cymero.model.product.simple.ProductFull
import com.cymero.modules.promotions.presentation.ui.adapter.model.item.coupons.CouponItem
import com.cymero.utils.checkout.PriceHelper
import com.cymero.utils.ui_helpers.ImageUrlBuilder
import javax.inject.Inject

/**
 * Both dependencies are injected and exposed as fields, and the companion object is empty.
 */
class CouponMapper @Inject constructor(
    @JvmField val serviceDataRepository: ServiceDataRepository,
    @JvmField val imageUrlBuilder: ImageUrlBuilder
) {
    /**
     * A coupon is the coupon product with its combo groups; it counts as available unless its
     * status says otherwise.
     */
    fun map(product: ProductFull): CouponModel = CouponModel(
        productId = product.productId,
        rkeeperCode = product.rkeeperCode,
        titleTranslations = product.title,
        imagePath = imageUrlBuilder.buildUrl(product.imageUrl, ImageUrlBuilder.ImageSize.ProductPreview),
        price = product.priceAmount,
        oldPrice = product.oldPriceAmount,
        currency = product.priceCurrency,
        hasDelivery = product.hasDelivery,
        groups = product.comboModifierGroupList.map { CouponGroup(it.id, it.downLimit, it.name) },
        isAvailable = product.availableStatus?.isAvailable ?: true
    )

    /**
     * A coupon as the promotions page lists it: prices in whole units (as the coupons feed shows
     * them), titles in the app's language.
     */
    fun map(coupon: CouponModel): CouponItem = CouponItem(
        itemId = coupon.productId.toString(),
        productId = coupon.productId,
        titleTranslations = coupon.titleTranslations,
        rkeeperCode = coupon.rkeeperCode,
        imageURL = coupon.imagePath,
        priceAfterDivision = PriceHelper.divisionWithRounding(coupon.price),
        oldPrice = PriceHelper.divisionWithRounding(coupon.oldPrice),
        currency = coupon.currency,
        couponItems = coupon.groups,
        language = serviceDataRepository.getLanguage(),
        isAvailable = coupon.isAvailable
    )

    /**
     * A stored coupon product as the coupons feed shows it; its description is keyed by language.
     */
    fun toCouponModel(entity: ProductFullMainEntity): com.cymero.modules.coupons.domain.models.CouponModel {
        val product = entity.productEntity
        return com.cymero.modules.coupons.domain.models.CouponModel(
            productId = product.productId,
            rkeeperCode = product.rkeeperCode,
            imagePath = imageUrlBuilder.buildUrl(product.image, ImageUrlBuilder.ImageSize.ProductPreview),
            price = product.priceAmount,
            oldPrice = product.oldPriceAmount,
            currency = product.priceCurrency,
            hasDelivery = product.hasDelivery,
            description = entity.translationEntityList
                .filter { it.fieldType == MenuMapper.TranslationProductFieldsEnum.DESCRIPTION.key }
                .associate { it.language to it.value }
        )
    }

    companion object
}
