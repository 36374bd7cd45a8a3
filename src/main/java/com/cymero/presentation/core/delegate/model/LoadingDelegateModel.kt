/*
 * Singleton loading model whose modelId is always the fixed string LoadingModelId.
 */
package com.cymero.presentation.core.delegate.model

object LoadingDelegateModel : BaseDelegateModel {
    override val modelId = "LoadingModelId"
}
