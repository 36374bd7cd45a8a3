/*
 * Turns a stop-list response into a Completable. A non-blank first error code or a missing value
 * becomes an error; otherwise, subscribing replaces the stored stop list and then publishes
 * Success.
 */
package com.cymero.modules.menu.data.repositories

import com.cymero.data.room.menu.stoplist.MenuStoplistEntity
import com.cymero.model.errors.menu.EmptyValueException
import com.cymero.model.errors.menu.MenuUpdateCodeException
import com.cymero.model.menu.update.MenuUpdateResult
import com.cymero.network.dto.menu.get_stoplist.MenuGetStoplistResponseDto
import io.reactivex.Completable

internal class StoplistResponseHandler(
    private val repository: MenuRepositoryImpl,
) : (MenuGetStoplistResponseDto) -> Completable {
    override fun invoke(response: MenuGetStoplistResponseDto): Completable {
        // A null or empty error list or a null code becomes "", and a blank code is treated the
        // same as no error.
        val code = response.errors?.firstOrNull()?.code.orEmpty()
        if (code.isNotBlank()) {
            return Completable.error(MenuUpdateCodeException(code))
        }

        if (response.value == null) {
            return Completable.error(EmptyValueException())
        }

        // Success is announced only after the local stoplist has been written.
        // Throws immediately if value is non-null but stopList is null.
        val stopList = response.value!!.stopList!!
        return Completable.fromCallable {
            // Entries with a null productId are dropped before replaceAll, and an empty stop list
            // still reaches replaceAll as an empty list.
            repository.database.menuStoplistDao().replaceAll(stopList.mapNotNull { it.productId }.map { MenuStoplistEntity(it) }.toCollection(ArrayList()))
        }.doOnComplete {
            repository.menuMemoryStorage.updateResults.onNext(MenuUpdateResult.Success)
        }
    }
}
