/*
 * Declares a view type that adds no methods of its own to BaseView.
 */
package com.cymero.presentation.views.chat

import com.cymero.presentation.views.BaseView

interface ChatUnavailableView : BaseView
