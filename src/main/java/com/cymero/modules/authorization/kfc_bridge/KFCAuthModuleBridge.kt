package com.cymero.modules.authorization.kfc_bridge

import com.cymero.modules.authorization.domain.models.TokenData
import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.ReplaySubject
import io.reactivex.subjects.Subject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Класс, который служит мостом от [KFCAuthModuleInput] к подписчикам
 */
@Singleton
class KFCAuthModuleBridge @Inject constructor() : KFCAuthModuleInput {

    /**
     * Every subscription made by the subscribeOn methods is held here, so clear() can dispose all
     * of them in one call.
     */
    private val compositeDisposable = CompositeDisposable()

    private var onLoginSubject: Subject<TokenData> = createSubject()

    private var onUserTokenRefreshSubject: Subject<TokenData> = createSubject()

    private var onSessionTokenRefreshSubject: Subject<TokenData> = createSubject()

    /**
     * Очищает подписки и пересоздает стримы данных
     */
    fun clear() {
        compositeDisposable.clear()
        // Subscribers that come after clear() attach to fresh subjects, so events replayed from
        // the old session never reach them.
        onLoginSubject = createSubject()
        onUserTokenRefreshSubject = createSubject()
        onSessionTokenRefreshSubject = createSubject()
    }

    /**
     * Подписывается на событие авторизации
     * @param callback коллбэк, срабатывающий при каждой авторизации
     */
    fun subscribeOnLogin(callback: (TokenData) -> Unit) {
        // Because each subject replays up to ten past events, a late subscriber receives at once
        // the recent logins that came before it subscribed.
        compositeDisposable.add(
            onLoginSubject
                .toFlowable(BackpressureStrategy.BUFFER)
                .onBackpressureBuffer(10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { callback(it) }
        )
    }

    /**
     * Подписывается на событие обновления пользовательского токена
     * @param callback коллбэк, срабатывающий при каждом обновлении данных
     */
    fun subscribeOnUserTokenRefresh(callback: (TokenData) -> Unit) {
        compositeDisposable.add(
            onUserTokenRefreshSubject
                .toFlowable(BackpressureStrategy.BUFFER)
                .onBackpressureBuffer(10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { callback(it) }
        )
    }

    /**
     * Подписывается на событие обновления сессионного токена
     * @param callback коллбэк, срабатывающий при каждом обновлении данных
     */
    fun subscribeOnSessionTokenRefresh(callback: (TokenData) -> Unit) {
        compositeDisposable.add(
            onSessionTokenRefreshSubject
                .toFlowable(BackpressureStrategy.BUFFER)
                .onBackpressureBuffer(10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { callback(it) }
        )
    }

    /**
     * Срабатывает при авторизации
     * @param userToken данные об успешной авторизации
     */
    override fun onLogin(userToken: TokenData) {
        // Events sent before anyone subscribes are kept by the replay buffer, which holds only the
        // last ten.
        onLoginSubject.onNext(userToken)
    }

    /**
     * Срабатывает при обновлении пользовательского токена
     * @param userToken токен
     */
    override fun onUserTokenRefresh(userToken: TokenData) {
        onUserTokenRefreshSubject.onNext(userToken)
    }

    /**
     * Срабатывает при обновлении сессионного токена
     * @param sessionToken токен
     */
    override fun onSessionTokenRefresh(sessionToken: TokenData) {
        onSessionTokenRefreshSubject.onNext(sessionToken)
    }

    private fun createSubject(): Subject<TokenData> {
        // Only the last ten events are replayed. The subject is serialized so that onNext calls
        // from different threads do not overlap.
        return ReplaySubject.createWithSize<TokenData>(10).toSerialized()
    }
}
