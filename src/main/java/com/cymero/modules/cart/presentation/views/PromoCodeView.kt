/*
 * Screen view with no commands beyond those inherited from BaseView.
 */
package com.cymero.modules.cart.presentation.views

import com.cymero.presentation.views.BaseView

interface PromoCodeView: BaseView
