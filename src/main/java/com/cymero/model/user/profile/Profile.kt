package com.cymero.model.user.profile

class Profile {

    // All profile fields are always null, so any two profiles are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        return other is Profile
    }

    /**
     * Constant 0 keeps hashCode consistent with equals, which treats every Profile as equal.
     */
    override fun hashCode(): Int {
        return 0
    }

    override fun toString(): String {
        return "Profile(birthday=null, city=null, email=null, firstName=null, gender=null, lastName=null, phoneNumber=null)"
    }
}
