// Stands in for the app's backend on the client side: the setting that sends every request for the backend
// hosts the app's code names to the local stand-in server (Backend) instead.
// Use: OkGo.getInstance().setOkHttpClient(BackendClient.client(address)) with the address the run gives
// ("host:port", e.g. Backend.address(), or the system property backend.address through client()).
package backend;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.Set;

public final class BackendClient {
    /** the backend hosts written in the app's code (http, and https for some calls) */
    static final Set<String> HOSTS = Set.of("api.example", "api.app.example", "api.app-backend.example", "api.backend.example",
            "api.cart-shop.example", "api.sample-host.example", "api.service.example", "api.shop.example", "api.shop-app.example",
            "api.shop-service.example", "api.store.example");

    private BackendClient() {
    }

    /** a client for the address in the system property backend.address */
    public static OkHttpClient client() {
        String address = System.getProperty("backend.address");
        if (address == null || address.isEmpty()) throw new IllegalStateException("system property backend.address is not set");
        return client(address);
    }

    /** a client that sends the backend hosts' requests to address ("host:port" or "http://host:port") */
    public static OkHttpClient client(String address) {
        HttpUrl target = HttpUrl.parse(address.contains("://") ? address : "http://" + address);
        if (target == null) throw new IllegalArgumentException("bad backend address: " + address);
        return new OkHttpClient.Builder().addInterceptor(chain -> {
            Request req = chain.request();
            HttpUrl url = rewrite(req.url(), target);
            return chain.proceed(url == req.url() ? req : req.newBuilder().url(url).build());
        }).build();
    }

    /**
     * The URL on the stand-in for a backend URL (API calls and the /files/ the server hands out), else the URL
     * unchanged. File URLs the stand-in hands out already name its own address.
     */
    public static HttpUrl rewrite(HttpUrl url, HttpUrl target) {
        if (!HOSTS.contains(url.host())) return url;
        return url.newBuilder().scheme("http").host(target.host()).port(target.port()).build();
    }
}
