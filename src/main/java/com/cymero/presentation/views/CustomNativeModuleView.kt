/*
 * Declares an empty view interface that extends CustomBaseView and adds no members.
 */
package com.cymero.presentation.views

interface CustomNativeModuleView : CustomBaseView {

}
