package com.cymero.services.push

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Each operation returns a Completable or Single.
 */
interface PushMessagingService {
	fun clearSession(): Completable
	fun fetchToken(): Single<String>
	fun deleteToken(): Completable
}
