// Stand-in for the app's backend: one group of endpoints. Each part keeps its endpoints in its own Route file
// and registers it in Routes.ALL.
package backend;

import okhttp3.mockwebserver.MockResponse;

public interface Route {
    /** The answer for a request this route serves, computed from the request and the state; null when not its path. */
    MockResponse answer(Call call, BackendState state);
}
