/*
 * Callback for any value that throws NullPointerException on every call.
 */
package com.cymero.presentation.view_model

private class ListenDataStub : (Any?) -> Unit {
    override fun invoke(t: Any?): Unit = throw NullPointerException()

}
