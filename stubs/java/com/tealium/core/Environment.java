// Stand-in for the Tealium SDK's Environment (not served by the registry): the Tealium environment events go to.
package com.tealium.core;

public enum Environment {
    DEV, QA, PROD
}
