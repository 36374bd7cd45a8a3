/*
 * Provides an app-wide stream of auth-alert dialog events. Producers push events into the public
 * subject, and listeners receive them on the main thread through listenAlertEvents.
 */
package com.cymero.modules.auth.domain.interactors

import com.cymero.modules.auth.domain.models.AppAuthAlertDialogEvent
import com.cymero.navigation.KfcRouter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ShowNeedAuthAlertInteractor @Inject constructor(private val router: KfcRouter) {

    /**
     * A PublishSubject replays nothing. An event pushed while no one is listening is lost, and
     * each listener sees only events emitted after it subscribes.
     */
    val subject: PublishSubject<AppAuthAlertDialogEvent> = PublishSubject.create()

    /** The events, handed over on the main thread (its listeners set LiveData values). */
    fun listenAlertEvents(): Observable<AppAuthAlertDialogEvent> = subject.observeOn(AndroidSchedulers.mainThread())

}
