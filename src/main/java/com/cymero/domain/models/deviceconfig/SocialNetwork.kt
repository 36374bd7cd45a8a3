/*
 * Names the supported social networks, plus NONE, without any data on the constants.
 */
package com.cymero.domain.models.deviceconfig

enum class SocialNetwork {
    VK,
    OK,
    FACEBOOK,
    INSTAGRAM,
    NONE
}
