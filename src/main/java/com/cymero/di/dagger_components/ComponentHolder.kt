/*
 * ViewModel base whose onCleared is final and does nothing on clearing.
 */
package com.cymero.di.dagger_components

import androidx.lifecycle.ViewModel

open class ComponentHolder<T : Any, D : Any> : ViewModel() {

    final override fun onCleared() {
    }
}
