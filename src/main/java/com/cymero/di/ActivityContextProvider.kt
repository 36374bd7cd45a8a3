package com.cymero.di

import android.annotation.SuppressLint
import android.content.Context

/**
 * Провайдер контекста активити
 */
@SuppressLint
object ActivityContextProvider {
    // potential memory leak: статическая ссылка на контекст активити
    var activityContext: Context? = null
}
