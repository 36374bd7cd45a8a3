// Stand-in for the MoEngage SDK's DataTypes (not in the first commit, not served): the kinds of
// value an attribute holds.
package com.moengage.core.internal.model

enum class DataTypes {
    STRING,
    BOOLEAN,
    INTEGER,
    DOUBLE,
    TIMESTAMP,
    OBJECT,
}
