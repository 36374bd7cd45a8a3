/*
 * ConfigSocialNetwork.type matches its name against these constant names, ignoring case.
 */
package com.cymero.model.deviceconfig

enum class SocialNetwork {
    VK,
    OK,
    NONE
}
