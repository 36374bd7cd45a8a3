/*
 * Declares an empty class with no members or behaviour.
 */
package com.cymero.modules.menu.ui.models

class BannerUiKt {
}
