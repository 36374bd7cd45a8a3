// Stand-in for the Tealium SDK's Tealium instance (not served by the registry): holds its modules and keeps tracked events in
// memory instead of sending them.
package com.tealium.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Tealium {
    public final List<Module> modules = new ArrayList<>();
    public final List<Map<String, Object>> trackedEvents = new ArrayList<>();

    public <T extends Module> T getModule(Class<T> moduleClass) {
        for (Module module : modules) {
            if (moduleClass.isInstance(module)) return moduleClass.cast(module);
        }
        return null;
    }
}
