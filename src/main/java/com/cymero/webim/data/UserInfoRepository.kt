/*
 * Class with no members besides an empty, unnamed companion object.
 */
package com.cymero.webim.data

class UserInfoRepository {

    companion object
}
