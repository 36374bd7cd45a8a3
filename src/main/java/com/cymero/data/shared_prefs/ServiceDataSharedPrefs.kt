/*
 * Holds the checkout id and a dynamic-price flag in the shared_preferences file. On its first
 * read, the checkout id getter also turns an id stored as an Int into a Long, so later reads take
 * the plain getLong path. The flag is read and written through RxJava sources that touch storage
 * only when subscribed.
 */
package com.cymero.data.shared_prefs

import android.content.Context
import android.content.SharedPreferences
import com.cymero.domain.shared_prefs.SharedPrefs
import io.reactivex.CompletableOnSubscribe
import io.reactivex.SingleOnSubscribe
import io.reactivex.internal.operators.completable.CompletableCreate
import io.reactivex.internal.operators.single.SingleCreate
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ServiceDataSharedPrefs @Inject constructor(context: Context) : SharedPrefs(context) {

    override fun getPrefsName(): String = "shared_preferences"

    val checkoutIdState: Long
        get() {
            return try {
                // Returns 0 when no id is stored; getLong throws ClassCastException if the key
                // holds an Int.
                getPrefs().getLong(CHECKOUT_ID_STATE_PREFS_KEY, 0)
            } catch (classCastException: ClassCastException) {
                // The value may be stored as an Int; store it again as a Long
                val checkoutId: Long = getPrefs().getInt(CHECKOUT_ID_STATE_PREFS_KEY, 0).toLong()
                // For a stored Int 42, this removes the key, commits, then stores 42L and returns
                // it.
                getEditor().remove(CHECKOUT_ID_STATE_PREFS_KEY)
                writeChanges(WritingType.COMMIT)
                SharedPrefs.putCheckoutIdCommit(this, checkoutId)
                checkoutId
            }
        }

    val preferences: SharedPreferences
        get() = getPrefs()

    fun getCheckoutId(): Long = checkoutIdState

    fun putCheckoutId(checkoutId: Long) = SharedPrefs.putCheckoutIdCommit(this, checkoutId)

    /** The dynamic-price flag saved by the last menu update. */
    fun loadCachedData() = SingleCreate(SingleOnSubscribe<Boolean> { it.onSuccess(getBoolean(DYNAMIC_PRICE_KEY, false)) })

    fun saveServiceData(isDynamicPrice: Boolean) = CompletableCreate(CompletableOnSubscribe {
        putBoolean(DYNAMIC_PRICE_KEY, isDynamicPrice)
        it.onComplete()
    })

    private companion object {
        const val DYNAMIC_PRICE_KEY = "dynamic_price_state_key"
    }
}
