/*
 * View contract that adds nothing to BaseView, so every method it has comes from there.
 */
package com.cymero.modules.product.presentation.views

import com.cymero.presentation.views.BaseView

interface ProductView : BaseView {
}
