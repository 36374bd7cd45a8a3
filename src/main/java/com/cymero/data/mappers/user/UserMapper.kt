/*
 * Converts the user profile between the network response, the stored user row and the app's user
 * model. mapToUserEntity encrypts the name, email and phone before they reach the row, and it
 * keeps the registration and loyalty status as raw strings. mapToKfcUser reverses this: it
 * decrypts those four fields and matches the strings back to enum values. Both directions go
 * through the same injected DataEncryptorService, so the two methods act as a pair around the
 * stored row.
 */
package com.cymero.data.mappers.user

import com.cymero.data.room.user.UserEntity
import com.cymero.data.utils.encryption.DataEncryptorService
import com.cymero.domain.repositories.ServiceDataRepository
import com.cymero.model.loyalty.LoyaltyStatusEnum
import com.cymero.model.loyalty.GalveNorProfileEnum
import com.cymero.model.user.KfcUser
import com.cymero.network.dto.user.profile.ProfileResponseDto
import com.cymero.utils.checkout.PriceHelper
import javax.inject.Inject

/**
 * The repository supplies the language written when a profile is saved; the encryptor handles the
 * personal fields in both directions.
 */
class UserMapper @Inject constructor(
    private val serviceDataRepository: ServiceDataRepository,
    private val dataEncryptorService: DataEncryptorService
) {

    fun mapToKfcUser(userEntity: UserEntity): KfcUser {
        // Only these four fields are stored encrypted; all others are read from the row as they
        // are.
        val firstName = dataEncryptorService.decrypt(userEntity.firstName)
        val lastName = dataEncryptorService.decrypt(userEntity.lastName)
        val email = dataEncryptorService.decrypt(userEntity.email)
        val phone = dataEncryptorService.decrypt(userEntity.phone)

        // Matches the stored string against each enum value's simpleName; an empty or unrecognised
        // string, or NotRegistered's own name, falls to NotRegistered.
        val mpbe = when (userEntity.galvenorRegistration) {
            GalveNorProfileEnum.Registered.simpleName -> GalveNorProfileEnum.Registered
            GalveNorProfileEnum.InProgress.simpleName -> GalveNorProfileEnum.InProgress
            GalveNorProfileEnum.Blocked.simpleName -> GalveNorProfileEnum.Blocked
            else -> GalveNorProfileEnum.NotRegistered
        }

        // Uses the same matching for the loyalty status, so anything other than the five listed
        // names becomes UNKNOWN.
        val lse = when (userEntity.loyaltyStatus) {
            LoyaltyStatusEnum.READY.simpleName -> LoyaltyStatusEnum.READY
            LoyaltyStatusEnum.TIMEOUT.simpleName -> LoyaltyStatusEnum.TIMEOUT
            LoyaltyStatusEnum.DISABLED.simpleName -> LoyaltyStatusEnum.DISABLED
            LoyaltyStatusEnum.SERVER_ERROR.simpleName -> LoyaltyStatusEnum.SERVER_ERROR
            LoyaltyStatusEnum.USER_NOT_FOUND.simpleName -> LoyaltyStatusEnum.USER_NOT_FOUND
            else -> LoyaltyStatusEnum.UNKNOWN
        }

        // A null segment list gives an empty list. Within each segment, missing numbers become 0
        // and missing titles become empty, and only the ru and en titles are taken.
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

        // The five balance amounts pass through PriceHelper.toMajorUnits, while segmentBalance and
        // amountToNextSegment are passed on unchanged.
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
            balanceTotal = PriceHelper.toMajorUnits(userEntity.balanceTotal),
            balanceAvailable = PriceHelper.toMajorUnits(userEntity.balanceAvailable),
            balanceBlocked = PriceHelper.toMajorUnits(userEntity.balanceBlocked),
            balanceLimit = PriceHelper.toMajorUnits(userEntity.balanceLimit),
            balanceLimitResetTime = userEntity.balanceLimitResetTime,
            balanceNearestTotal = PriceHelper.toMajorUnits(userEntity.balanceNearestTotal),
            balanceNearestDate = userEntity.balanceNearestDate,
            loyaltyStatus = lse,
            segmentBalance = userEntity.segmentBalance,
            currentSegmentCode = userEntity.currentSegmentCode,
            amountToNextSegment = userEntity.amountToNextSegment,
            allSegments = segments
        )
    }

    /**
     * The profile response as the user row: personal fields encrypted, balances as sent (minor
     * units), missing values empty or zero.
     */
    fun mapToUserEntity(response: ProfileResponseDto): UserEntity {
        val value = response.value
        val profile = value?.profile
        val properties = value?.properties
        val balance = value?.loyaltyBalance
        // Here originId is always 0 and specialPromotionEnable always false, and the language
        // comes from the repository rather than the response. The segment list is kept as sent,
        // null included, and mapToKfcUser turns a null list into an empty one.
        return UserEntity(
            kfcId = value?.kfcId.orEmpty(),
            originId = 0,
            email = dataEncryptorService.encrypt(profile?.email.orEmpty()),
            phone = dataEncryptorService.encrypt(profile?.phoneNumber.orEmpty()),
            language = serviceDataRepository.getLanguage(),
            birthdate = profile?.birthday.orEmpty(),
            city = profile?.city.orEmpty(),
            firstName = dataEncryptorService.encrypt(profile?.firstName.orEmpty()),
            gender = profile?.gender.orEmpty(),
            lastName = dataEncryptorService.encrypt(profile?.lastName.orEmpty()),
            enabledLoyalty = properties?.enabledLoyalty ?: false,
            galvenorRegistration = properties?.galvenorRegistration.orEmpty(),
            receiptToEmailEnable = properties?.sendReceiptToEmail ?: false,
            specialPromotionEnable = false,
            amountToNextSegment = balance?.amountToNextSegment ?: 0,
            balanceTotal = balance?.total ?: 0,
            balanceAvailable = balance?.available ?: 0,
            balanceBlocked = balance?.blocked ?: 0,
            balanceLimit = balance?.limit ?: 0,
            balanceLimitResetTime = balance?.limitResetTime.orEmpty(),
            balanceNearestTotal = balance?.nearestExpiration?.total ?: 0,
            balanceNearestDate = balance?.nearestExpiration?.date.orEmpty(),
            loyaltyStatus = value?.loyaltyStatus.orEmpty(),
            segmentBalance = balance?.segmentBalance ?: 0,
            currentSegmentCode = balance?.currentSegmentCode.orEmpty(),
            allSegments = balance?.allSegments
        )
    }
}
