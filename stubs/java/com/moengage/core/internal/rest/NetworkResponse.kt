// Stand-in for the MoEngage SDK's NetworkResponse (not in the first commit, not served): the result
// of one API call, a success or a failure.
package com.moengage.core.internal.rest

internal interface NetworkResponse
