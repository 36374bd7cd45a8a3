/*
 * Converts cached bonus action rows into UI models through the repository's bonus actions mapper,
 * using the current language.
 */
package com.cymero.data.repositories.user

import com.cymero.data.room.bonus_history.BonusActionEntity
import com.cymero.model.bonus_history.BonusActionModel

internal class CachedBonusActionsMapper(private val repository: UserRepositoryImpl) : (List<BonusActionEntity>) -> List<BonusActionModel> {
    override fun invoke(bonusActionEntities: List<BonusActionEntity>): List<BonusActionModel> {
        return bonusActionEntities.map {
            // The language is fetched again for every entity.
            repository.bonusActionsMapper.mapToUiModel(it, repository.serviceDataRepository.getLanguage())
        }
    }
}
