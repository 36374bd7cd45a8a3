/*
 * Error fallback that turns any throwable into a Single of TypeLogin.NONE, dropping the error.
 */
package com.cymero.data.repositories.user

import com.cymero.kfc_analytics_module.entity.event.tastyGame.TypeLogin
import io.reactivex.Single

internal object UserRepositoryImplGetTypeLoginError : (Throwable) -> Single<TypeLogin> {
    override fun invoke(throwable: Throwable) = Single.just(TypeLogin.NONE)
}
