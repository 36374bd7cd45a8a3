/*
 * View contract for the screen. It declares nothing beyond BaseView's methods.
 */
package com.cymero.modules.chat_unavailable.presentation.views

import com.cymero.presentation.views.BaseView

interface ChatUnavailableView : BaseView
