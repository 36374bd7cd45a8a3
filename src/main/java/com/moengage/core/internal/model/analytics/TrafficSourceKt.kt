/*
 * Treats a traffic source as empty when it is null, or when every string field is null or empty
 * and extras is empty.
 */
package com.moengage.core.internal.model.analytics

internal fun TrafficSource?.isTrafficSourceEmpty() =
    this == null ||
            ((this.source.isNullOrEmpty()) &&
                    (this.medium.isNullOrEmpty()) &&
                    (this.campaignName.isNullOrEmpty()) &&
                    (this.campaignId.isNullOrEmpty()) &&
                    (this.content.isNullOrEmpty()) &&
                    (this.term.isNullOrEmpty()) &&
                    (this.extras.isEmpty()))
