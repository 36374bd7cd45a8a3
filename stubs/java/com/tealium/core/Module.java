// Stand-in for the Tealium SDK's Module (not served by the registry): a part that can be added to a Tealium instance.
package com.tealium.core;

public interface Module {
}
