// Stand-in for React Native's ReactContext: the host's context; JavaScript modules are proxies that record each call in
// jsCalls (module, method and arguments), since no JavaScript runs here.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike React Native, whose module proxies send calls to JavaScript, this proxy only appends
 * module name, method name and arguments to jsCalls and returns null.
 */
public class ReactContext extends ContextWrapper {
    public final List<List<Object>> jsCalls = new ArrayList<>();
    public final List<LifecycleEventListener> lifecycleEventListeners = new ArrayList<>();
    private Activity currentActivity;

    public ReactContext(Context base) {
        super(base);
    }

    public <T extends JavaScriptModule> T getJSModule(Class<T> moduleInterface) {
        return moduleInterface.cast(Proxy.newProxyInstance(moduleInterface.getClassLoader(),
                new Class<?>[]{moduleInterface}, (proxy, method, args) -> {
                    List<Object> call = new ArrayList<>();
                    call.add(moduleInterface.getSimpleName());
                    call.add(method.getName());
                    if (args != null) call.addAll(Arrays.asList(args));
                    jsCalls.add(call);
                    return null;
                }));
    }

    public void addLifecycleEventListener(LifecycleEventListener listener) {
        lifecycleEventListeners.add(listener);
    }

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setCurrentActivity(Activity activity) {
        currentActivity = activity;
    }
}
