// Stand-in for the MoEngage SDK's AppStatus (not served by the registry): whether this start follows an install
// or an update.
package com.moengage.core.model;

public enum AppStatus {
    INSTALL,
    UPDATE
}
