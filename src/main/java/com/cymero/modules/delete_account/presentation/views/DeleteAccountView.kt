/*
 * Screen view contract that adds no methods of its own to BaseView.
 */
package com.cymero.modules.delete_account.presentation.views

import com.cymero.presentation.views.BaseView

interface DeleteAccountView : BaseView
