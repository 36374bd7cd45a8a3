/*
 * Single shared callback that accepts any value, including null, and ignores it.
 */
package com.cymero.presentation.view_model

private object ListenDataNoop : (Any?) -> Unit {
    override fun invoke(t: Any?) {
    }

}
