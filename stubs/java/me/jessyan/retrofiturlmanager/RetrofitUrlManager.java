// Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): sends requests marked "Domain-Name: <name>" to that domain.
package me.jessyan.retrofiturlmanager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class RetrofitUrlManager {
    public static final String DOMAIN_NAME = "Domain-Name";
    private final Map<String, HttpUrl> mDomainNameHub = new ConcurrentHashMap<>();
    private final Interceptor mInterceptor = chain -> chain.proceed(processRequest(chain.request()));

    private static final class Holder {
        private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    }

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return Holder.INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        if (builder == null) throw new NullPointerException("builder cannot be null");
        return builder.addInterceptor(mInterceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        if (domainName == null) throw new NullPointerException("domainName cannot be null");
        HttpUrl url = domainUrl == null ? null : HttpUrl.parse(domainUrl);
        if (url == null) throw new IllegalArgumentException("You've configured an invalid url: " + domainUrl);
        mDomainNameHub.put(domainName, url);
    }

    public HttpUrl fetchDomain(String domainName) {
        return mDomainNameHub.get(domainName);
    }

    /** Moves a request carrying the Domain-Name header to that domain, keeping its path after the domain's path. */
    public Request processRequest(Request request) {
        String domainName = request.header(DOMAIN_NAME);
        // A request without the header passes on unchanged in this stub, whereas the library sends
        // it to the global domain when one has been set with setGlobalDomain.
        if (domainName == null || domainName.isEmpty()) return request;
        Request.Builder newBuilder = request.newBuilder().removeHeader(DOMAIN_NAME);
        HttpUrl domainUrl = fetchDomain(domainName);
        if (domainUrl == null) return newBuilder.build();
        HttpUrl url = request.url();
        HttpUrl.Builder builder = url.newBuilder();
        for (int i = 0; i < url.pathSize(); i++) builder.removePathSegment(0);
        List<String> segments = new ArrayList<>(domainUrl.encodedPathSegments());
        segments.addAll(url.encodedPathSegments());
        for (String segment : segments) builder.addEncodedPathSegment(segment);
        HttpUrl newUrl = builder.scheme(domainUrl.scheme()).host(domainUrl.host()).port(domainUrl.port()).build();
        return newBuilder.url(newUrl).build();
    }
}
