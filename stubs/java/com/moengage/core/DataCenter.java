// Stand-in for the MoEngage SDK's DataCenter (not served by the registry): the region data goes to.
package com.moengage.core;

public enum DataCenter {
    DATA_CENTER_1
}
