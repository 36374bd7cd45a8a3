/*
 * Contract for delegate list models, each of which exposes a String modelId.
 */
package com.cymero.presentation.core.delegate.model

interface BaseDelegateModel {
    val modelId: String
}
