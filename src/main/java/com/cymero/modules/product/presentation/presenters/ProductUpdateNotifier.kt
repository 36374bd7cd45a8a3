package com.cymero.modules.product.presentation.presenters

import io.reactivex.subjects.PublishSubject

/**
 * Tells listeners that a product card has finished loading or updating its product.
 */
class ProductUpdateNotifier {
    private val subject = PublishSubject.create<Unit>()

    fun notifyUpdated() = subject.onNext(Unit)
}
