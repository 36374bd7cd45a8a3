/*
 * Maps each image layout scheme to its string key, with NONE meaning no scheme.
 */
package com.cymero.modules.recommendations.sets.domain.model

enum class ImageSchemeEnum(val key: String) {
    SCHEME_5_1("scheme-5-1"),
    SCHEME_4_1("scheme-4-1"),
    SCHEME_3_1("scheme-3-1"),
    SCHEME_2_1("scheme-2-1"),
    SCHEME_2_2("scheme-2-2"),
    NONE("")
}
