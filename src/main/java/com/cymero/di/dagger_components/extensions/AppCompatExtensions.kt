/*
 * Lazily gets the activity's ComponentHolder, keyed by its class; the cast only sets erased type
 * arguments, so every T and D share one holder.
 */
package com.cymero.di.dagger_components.extensions

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.cymero.di.dagger_components.ComponentHolder

@Suppress("UNCHECKED_CAST")
fun <T : Any, D : Any> AppCompatActivity.componentHolder(): Lazy<ComponentHolder<T, D>> =
    lazy { ViewModelProvider(this)[ComponentHolder::class.java] as ComponentHolder<T, D> }
