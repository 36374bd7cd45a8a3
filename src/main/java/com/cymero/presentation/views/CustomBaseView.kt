/*
 * Declares an empty marker interface that other view interfaces extend.
 */
package com.cymero.presentation.views

interface CustomBaseView {
}
