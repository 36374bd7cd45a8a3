package com.cymero.services.push

import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.internal.operators.single.SingleCreate

/**
 * Each operation returns a concrete RxJava create-operator type rather than the Completable or
 * Single interface.
 */
interface PushMessagingService {
	fun clearSession(): CompletableCreate
	fun fetchToken(): SingleCreate<String>
	fun deleteToken2(): CompletableCreate
}
