// Stand-in for the Galvenor SDK's internal thread-execution check `ThreadExecutionCheck` (not served by the registry): each call records the
// name of the set-up step it is given.
package cloud.galvenor.mobile_sdk;

import java.util.ArrayList;
import java.util.List;

public final class ThreadExecutionCheck {
    public static final List<String> STEPS = new ArrayList<>();

    public ThreadExecutionCheck(String step) {
        STEPS.add(step);
    }
}
