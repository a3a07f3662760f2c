// Stand-in for the AdFit ad server, which is an outside service and is not rebuilt: a small HTTP
// server on 127.0.0.1 that answers AdListLoader's POST with one ad made from the request and
// records the click trace requests it gets.
package com.kakao.adfit.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paths: /ads (the ad list) and /click (the click trace, recorded). The client id comes as the
 * form parameter "id"; without one the answer's status code is 301 (no ad).
 */
public final class AdServerStub {
    private final int port;
    private HttpServer server;
    private final List<String> clicks = new ArrayList<String>();

    /**
     * @param port the port to listen on, 0 for a free one
     */
    public AdServerStub(int port) {
        this.port = port;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/ads", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String id = parseForm(readBody(exchange)).get("id");
                try {
                    respond(exchange, "application/json; charset=utf-8", adList(id));
                } catch (JSONException e) {
                    throw new IOException(e);
                }
            }
        });
        server.createContext("/click", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                synchronized (clicks) {
                    clicks.add(exchange.getRequestURI().toString());
                }
                respond(exchange, "text/plain; charset=utf-8", "ok");
            }
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The ad list endpoint, e.g. http://127.0.0.1:PORT/ads.
     */
    public String getUrl() {
        return base() + "/ads";
    }

    /**
     * Path and query of each click request received, oldest first, e.g. "/click?id=abc&oxy=10x20".
     */
    public List<String> getClicks() {
        synchronized (clicks) {
            return new ArrayList<String>(clicks);
        }
    }

    private String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private String adList(String id) throws JSONException, IOException {
        JSONObject response = new JSONObject();
        if (id == null || id.isEmpty()) {
            response.put("status", new JSONObject().put("code", 301));
            return response.toString();
        }
        String query = "?id=" + URLEncoder.encode(id, "UTF-8");
        JSONObject ad = new JSONObject()
                .put("html", "<html><body>AdFit stand-in ad for " + id + "</body></html>")
                .put("turl", base() + "/click" + query)
                .put("vimpUrl", "");
        response.put("status", new JSONObject().put("code", 200));
        response.put("impResponse", new JSONObject()
                .put("totalAds", 1)
                .put("slot", new JSONObject().put("size", "320x50"))
                .put("ads", new JSONArray().put(ad)));
        return response.toString();
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int count;
        while ((count = in.read(buffer)) != -1) {
            body.write(buffer, 0, count);
        }
        return body.toString("UTF-8");
    }

    private static Map<String, String> parseForm(String form) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    private static void respond(HttpExchange exchange, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes("UTF-8");
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
