// Stand-in for the MoEngage SDK's remote config (not in the first commit, not served): the
// attribute names the dashboard marks as user identifiers (none unless set).
package com.moengage.core.internal.model.remoteconfig

class RemoteConfig(val dataTrackingConfig: DataTrackingConfig = DataTrackingConfig())

class DataTrackingConfig(val identifiers: Set<String> = emptySet())
