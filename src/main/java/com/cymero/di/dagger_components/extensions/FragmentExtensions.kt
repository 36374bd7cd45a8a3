/*
 * Lazily gets this fragment's own ComponentHolder, separate from its activity's; the cast only
 * sets erased type arguments, so every T and D share it.
 */
package com.cymero.di.dagger_components.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.cymero.di.dagger_components.ComponentHolder

@Suppress("UNCHECKED_CAST")
fun <T : Any, D : Any> Fragment.componentHolder(): Lazy<ComponentHolder<T, D>> =
    lazy { ViewModelProvider(this)[ComponentHolder::class.java] as ComponentHolder<T, D> }
