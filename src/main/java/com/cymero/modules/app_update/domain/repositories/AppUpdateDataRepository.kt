/*
 * Contract for an RxJava Flowable stream that emits full app update data.
 */
package com.cymero.modules.app_update.domain.repositories

import com.cymero.model.app_update.UpdateFullData
import io.reactivex.Flowable

interface AppUpdateDataRepository {

    fun listenUpdateData(): Flowable<UpdateFullData>
}
