/*
 * Maps a profile response to a user. It logs the first backend error if there is one, replaces the
 * cached user, and builds the result from that cached entity.
 */
package com.cymero.data.repositories.user

import com.cymero.logging.reportError
import com.cymero.model.user.KfcUser
import com.cymero.network.dto.user.profile.ProfileResponseDto

internal class ProfileResponseMapper(private val repository: UserRepositoryImpl) : (ProfileResponseDto) -> KfcUser {
    override fun invoke(profileDataResponseDto: ProfileResponseDto): KfcUser {
        // An error is only logged here; mapping and caching still go ahead.
        profileDataResponseDto.errors?.firstOrNull()?.run {
            reportError(TAG,
                "getUserProfile() failed with: code=${code}description=$description")
        }

        val userMapper = repository.userMapper
        val cachedProfileEntity = userMapper.mapToUserEntity(profileDataResponseDto)

        repository.database.userDao().replaceUser(cachedProfileEntity)
        // The user is built from the stored entity, so it matches what was cached.
        return userMapper.mapToKfcUser(cachedProfileEntity)
    }

    private companion object {
        private const val TAG = "UserRepositoryImpl"
        private const val ERROR_REPORT_CODE_FOR_PROFILE = 24
    }
}
