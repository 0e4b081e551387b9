// Stand-in for the app's backend (https://api.example/, https://imapi.example/, https://manage.example/ ...):
// a plain HTTPS server on this machine that answers each request from data that a run or test gives it
// (one JSON body per method and path), answers 404 where it has none, and records every request.
package com.meltevik.standin;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandIn {
  /** One request as the app sent it. */
  public static final class Request {
    public final String method, host, path, query, body;
    public final Map<String, List<String>> headers;

    Request(String method, String host, String path, String query, Map<String, List<String>> headers, String body) {
      this.method = method; this.host = host; this.path = path; this.query = query; this.headers = headers; this.body = body;
    }

    public String header(String name) {
      for (Map.Entry<String, List<String>> e : headers.entrySet()) {
        if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
      }
      return null;
    }

    @Override public String toString() {
      return method + " " + host + path + (query == null ? "" : "?" + query) + " " + body;
    }
  }

  private static final Map<String, String> answers = new LinkedHashMap<>();
  private static final List<Request> requests = new ArrayList<>();
  private static HttpsServer server;

  /** Runs the stand-in alone: answers from the folder named by -Dstandin.data until the process ends. */
  public static void main(String[] args) throws Exception {
    ensureStarted();
    System.out.println("stand-in listening on https://" + address().getHostAddress() + ":443");
  }

  /** The body to answer `METHOD path` with; `path` is the whole path or its end (e.g. "Account/login"). */
  public static synchronized void answer(String method, String path, String json) {
    answers.put(method.toUpperCase() + " " + path, json);
  }

  /** Forgets the answers and the recorded requests. */
  public static synchronized void reset() {
    answers.clear();
    requests.clear();
  }

  public static synchronized List<Request> requests() {
    return new ArrayList<>(requests);
  }

  /** The last request whose path ends with `path`, or null. */
  public static synchronized Request last(String method, String path) {
    for (int i = requests.size() - 1; i >= 0; i--) {
      Request r = requests.get(i);
      if (r.method.equalsIgnoreCase(method) && r.path.endsWith(path)) return r;
    }
    return null;
  }

  private static synchronized String find(String method, String path) throws Exception {
    String best = null;
    int bestLength = -1;
    for (Map.Entry<String, String> e : answers.entrySet()) {
      String key = e.getKey();
      int space = key.indexOf(' ');
      String p = key.substring(space + 1);
      if (key.substring(0, space).equals(method) && path.endsWith(p) && p.length() > bestLength) {
        best = e.getValue();
        bestLength = p.length();
      }
    }
    if (best != null) return best;
    String dir = System.getProperty("standin.data");
    if (dir == null) return null;
    Path file = Paths.get(dir, method, path + ".json").normalize();
    return file.startsWith(Paths.get(dir).normalize()) && Files.isRegularFile(file)
        ? new String(Files.readAllBytes(file), StandardCharsets.UTF_8) : null;
  }

  private static InetAddress address() throws Exception {
    return InetAddress.getByName(System.getProperty("standin.host", "api.example"));
  }

  public static synchronized void ensureStarted() throws Exception {
    if (server != null) return;
    char[] pass = System.getProperty("standin.storepass", "changeit").toCharArray();
    KeyStore ks = KeyStore.getInstance("PKCS12");
    try (InputStream in = new FileInputStream(System.getProperty("standin.keystore"))) {
      ks.load(in, pass);
    }
    KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
    kmf.init(ks, pass);
    SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
    ctx.init(kmf.getKeyManagers(), null, null);
    // Robolectric puts Conscrypt first among the security providers; SunJSSE's one-time init fails
    // with it in place, and this JDK server would then reset every connection. Run that init without it.
    Provider[] providers = Security.getProviders();
    Provider conscrypt = Security.getProvider("Conscrypt");
    if (conscrypt != null) Security.removeProvider("Conscrypt");
    try {
      ctx.createSSLEngine();
    } finally {
      if (conscrypt != null) Security.insertProviderAt(conscrypt, Arrays.asList(providers).indexOf(conscrypt) + 1);
    }
    HttpsServer s = HttpsServer.create(new InetSocketAddress(address(), 443), 0);
    s.setHttpsConfigurator(new HttpsConfigurator(ctx));
    s.createContext("/", ex -> {
      String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
      String method = ex.getRequestMethod().toUpperCase();
      String path = ex.getRequestURI().getPath();
      synchronized (StandIn.class) {
        requests.add(new Request(method, ex.getRequestHeaders().getFirst("Host"), path,
            ex.getRequestURI().getRawQuery(), new LinkedHashMap<>(ex.getRequestHeaders()), body));
      }
      String json;
      try {
        json = find(method, path);
      } catch (Exception e) {
        json = null;
      }
      byte[] out = (json == null ? "{\"code\":404,\"msg\":\"no answer for " + method + " " + path + "\"}" : json)
          .getBytes(StandardCharsets.UTF_8);
      ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
      ex.sendResponseHeaders(json == null ? 404 : 200, out.length);
      try (OutputStream o = ex.getResponseBody()) {
        o.write(out);
      }
    });
    s.start();
    server = s;
  }
}
