/*
 * Contract for a stream that emits the app's update status.
 */
package com.cymero.modules.app_update.domain.interactors

import com.cymero.model.app_update.UpdateStatus

import io.reactivex.Flowable

interface AppUpdateInteractor {

    fun listenAppUpdateStatus(): Flowable<UpdateStatus>

}
