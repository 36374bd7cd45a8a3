// Stand-in for the MoEngage SDK's InitConfig (not served by the registry): the builder's settings; field log is
// the log configuration.
package com.moengage.core.config;

public final class InitConfig {
    public LogConfig log = new LogConfig(3, false);
}
