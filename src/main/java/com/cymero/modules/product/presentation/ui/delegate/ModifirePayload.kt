/*
 * Declares payload markers that signal a modifier's count change for partial rebinding.
 */
package com.cymero.modules.product.presentation.ui.delegate

interface ModifirePayload {
    object CountChanged : ModifirePayload
}
