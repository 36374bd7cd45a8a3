/*
 * Models loading outcomes. Data carries a value, either as a plain success or with an error beside
 * it. Fail carries only a Throwable, and Empty carries nothing. Because T is out, Fail and Empty,
 * typed with Nothing, can stand in for any CustomStates<T>.
 */
package com.cymero.model

sealed interface CustomStates<out T> {
    sealed interface Data<out T> : CustomStates<T> {
        val value: T

        data class Success<out T>(override val value: T) : Data<T>

        /**
         * The value stays available together with the error, which Fail does not allow.
         */
        data class Error<out T>(override val value: T, val error: Throwable) : Data<T>
    }

    sealed interface Fail : CustomStates<Nothing> {
        val error: Throwable

        data class Error(override val error: Throwable) : Fail

        /**
         * Equality and hash cover both requestData and error, as a data class would.
         */
        class BackendError(val requestData: String?, override val error: Throwable) : Fail {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is BackendError) return false
                if (error != other.error) return false
                if (requestData != other.requestData) return false
                return true
            }

            override fun hashCode(): Int {
                var result = error.hashCode()
                // A null requestData adds 0 to the hash.
                result = 31 * result + (requestData?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "BackendError(error=$error, requestData=$requestData)"
            }
        }
    }

    object Empty : CustomStates<Nothing>
}
