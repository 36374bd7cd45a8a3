package com.cymero.data.mappers.user

import com.cymero.data.room.user.UserEntity
import com.cymero.data.utils.encryption.DataEncryptorService
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.loyalty.LoyaltyStatusEnum
import com.cymero.model.loyalty.GalveNorProfileEnum
import com.cymero.model.user.KfcUser
import javax.inject.Inject

class UserMapper @Inject constructor(
    private val serviceDataRepository: ServiceDataRepository,
    private val dataEncryptorService: DataEncryptorService
) {

    fun mapToKfcUser(userEntity: UserEntity): KfcUser {
        // Personal fields are stored encrypted and must be decrypted before they reach the domain
        // model.
        val firstName = dataEncryptorService.decrypt(userEntity.firstName)
        val lastName = dataEncryptorService.decrypt(userEntity.lastName)
        val email = dataEncryptorService.decrypt(userEntity.email)
        val phone = dataEncryptorService.decrypt(userEntity.phone)

        // Stored profile names are matched by simpleName; any unknown or null value is treated as
        // not registered.
        val mpbe = when (userEntity.galvenorRegistration) {
            GalveNorProfileEnum.Registered.simpleName -> GalveNorProfileEnum.Registered
            GalveNorProfileEnum.InProgress.simpleName -> GalveNorProfileEnum.InProgress
            GalveNorProfileEnum.Blocked.simpleName -> GalveNorProfileEnum.Blocked
            else -> GalveNorProfileEnum.NotRegistered
        }

        // An unrecognised or null stored status falls back to UNKNOWN instead of throwing.
        val lse = when (userEntity.loyaltyStatus) {
            LoyaltyStatusEnum.READY.simpleName -> LoyaltyStatusEnum.READY
            LoyaltyStatusEnum.TIMEOUT.simpleName -> LoyaltyStatusEnum.TIMEOUT
            LoyaltyStatusEnum.DISABLED.simpleName -> LoyaltyStatusEnum.DISABLED
            LoyaltyStatusEnum.SERVER_ERROR.simpleName -> LoyaltyStatusEnum.SERVER_ERROR
            LoyaltyStatusEnum.USER_NOT_FOUND.simpleName -> LoyaltyStatusEnum.USER_NOT_FOUND
            else -> LoyaltyStatusEnum.UNKNOWN
        }

        // Missing segment fields default to empty text or zero, and a null segment list becomes an
        // empty list.
        val segments = userEntity.allSegments?.map { segment ->
            KfcUser.UserLoyaltySegment(
                segment.code ?: "",
                segment.min ?: 0,
                segment.max ?: 0,
                segment.bonusPercentage ?: 0.0,
                segment.titleSegment?.ru ?: "",
                segment.titleSegment?.en ?: ""
            )
        } ?: emptyList()

        return KfcUser(
            kfcId = userEntity.kfcId,
            originId = userEntity.originId,
            email = email,
            phone = phone,
            language = userEntity.language,
            birthdate = userEntity.birthdate,
            city = userEntity.city,
            firstName = firstName,
            gender = userEntity.gender,
            lastName = lastName,
            enabledLoyalty = userEntity.enabledLoyalty,
            galvenorRegistration = mpbe,
            receiptToEmailEnable = userEntity.receiptToEmailEnable,
            specialPromotionEnable = userEntity.specialPromotionEnable,
            balanceTotal = userEntity.balanceTotal,
            balanceAvailable = userEntity.balanceAvailable,
            balanceBlocked = userEntity.balanceBlocked,
            balanceLimit = userEntity.balanceLimit,
            balanceLimitResetTime = userEntity.balanceLimitResetTime,
            balanceNearestTotal = userEntity.balanceNearestTotal,
            balanceNearestDate = userEntity.balanceNearestDate,
            loyaltyStatus = lse,
            segmentBalance = userEntity.segmentBalance,
            currentSegmentCode = userEntity.currentSegmentCode,
            amountToNextSegment = userEntity.amountToNextSegment,
            allSegments = segments
        )
    }
}
