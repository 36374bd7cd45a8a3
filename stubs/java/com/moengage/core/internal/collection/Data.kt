// Stand-in for the MoEngage SDK's Data (not in the first commit, not served): the read-only view
// of the key-value payload a notifier hands to its observers.
package com.moengage.core.internal.collection

interface Data
