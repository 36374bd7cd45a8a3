/*
 * Each constant carries its standard algorithm name in title, such as "SHA-256".
 */
package com.cymero.utils.ext

enum class ALGORITHM(val title: String) {
    SHA256("SHA-256")
}
