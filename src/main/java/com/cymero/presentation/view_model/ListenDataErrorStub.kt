/*
 * Error callback that throws NullPointerException whenever it receives a Throwable.
 */
package com.cymero.presentation.view_model

private class ListenDataErrorStub : (Throwable) -> Unit {
    override fun invoke(t: Throwable): Unit = throw NullPointerException()

}
