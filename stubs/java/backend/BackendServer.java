// Stand-in for the app's backend (no real server can be had): an HTTP server on 127.0.0.1 at a free port,
// okhttp's MockWebServer driven by a Dispatcher that hands each request to the routes of Routes.ALL.
package backend;

import java.io.IOException;
import java.net.InetAddress;
import javax.net.ssl.SSLSocketFactory;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class BackendServer implements AutoCloseable {
    public final BackendState state;
    private final MockWebServer server = new MockWebServer();
    private String scheme = "http";
    /** How long the answers to paths holding latePath (all paths: "") wait before they are sent; none unless a test sets it. */
    public volatile long answerDelayMillis;
    public volatile String latePath = "";

    public BackendServer() {
        this(new BackendState(Catalogue.load()));
    }

    public BackendServer(BackendState state) {
        this.state = state;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                if (request.getPath().contains(latePath)) Thread.sleep(answerDelayMillis);
                Call call = new Call(request);
                synchronized (BackendServer.this.state) {
                    for (Route route : Routes.ALL) {
                        MockResponse answer = route.answer(call, BackendServer.this.state);
                        if (answer != null) return answer;
                    }
                }
                return call.error(404, "not_found", "No route for " + call.method + " " + call.path);
            }
        });
    }

    /** Starts on 127.0.0.1 at a free port. */
    public BackendServer start() throws IOException {
        return start(0);
    }

    /** Starts on 127.0.0.1 at the given port (0: a free one), e.g. the port of the app's backend_url setting. */
    public BackendServer start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return this;
    }

    /** Serves over https with the given socket factory (e.g. of a certificate a test trusts); call before start. */
    public BackendServer useHttps(SSLSocketFactory sslSocketFactory) {
        server.useHttps(sslSocketFactory, false);
        scheme = "https";
        return this;
    }

    /** The base URL the app's backend setting takes, without a trailing slash: http://127.0.0.1:port (https after useHttps) */
    public String baseUrl() {
        return scheme + "://127.0.0.1:" + server.getPort();
    }

    public int requestCount() {
        return server.getRequestCount();
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }

    /** Runs the server (at the port given as the first argument, else a free one) until the process is stopped; prints its base URL. */
    public static void main(String[] args) throws Exception {
        BackendServer server = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }
}
