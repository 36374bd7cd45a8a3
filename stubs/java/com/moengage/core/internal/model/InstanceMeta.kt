// Stand-in for the MoEngage SDK's InstanceMeta (not in the first commit, not served): the id that
// tells one SDK instance from another.
package com.moengage.core.internal.model

class InstanceMeta(val instanceId: String)
