package com.valvator.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's HTTP backend, which can't be had: one small server on this machine that
 * answers the endpoints the app calls (SuffixUtil), keeps what the app posts in an in-memory
 * store seeded from data files (resources/seed/), serves uploaded files back, and serves plain web
 * pages under h5/. Each part of the API is one class named in PARTS; a part whose class is not
 * there yet is skipped.
 *
 * Protocol, as ReqHandleInterceptor and OkHttpManager speak it: POST bodies {object: Base64(json),
 * sign: MD5(object + randomKey)}, the JSON carrying the request's fields and a "header" (userId,
 * device); plain JSON, form and multipart bodies and GET queries are taken as they come. The
 * Authorization: Bearer token names the caller. Answers are {status, message, data}: 200 with the
 * data, a refusal's status and message, 701 where a signed-in user is needed.
 *
 * Port: the system property nurserystock.backend.port, default 8080 (InterfaceUrl's default).
 */
public final class Backend {

    /** The parts, in the order their seeds load and their endpoints register. */
    static final List<String> PARTS = List.of("CoreApi", "CommonApi", "HomeApi", "TradingApi",
            "CommunityApi", "MineAccountApi", "MineBusinessApi");

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    final Store store = new Store();
    final Files files = new Files();

    /** One endpoint: returns the answer's data, or throws a Refusal. */
    public interface Handler {
        Object handle(Call call) throws Refusal;
    }

    /** Adds an endpoint; the path is SuffixUtil's, with or without its leading slash. */
    public void post(String path, Handler handler) {
        String key = trim(path);
        if (routes.put(key, handler) != null) {
            throw new IllegalStateException("endpoint answered twice: " + key);
        }
    }

    public Store store() {
        return store;
    }

    public Files files() {
        return files;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("nurserystock.backend.port", 8080);
        Backend backend = new Backend();
        for (String part : PARTS) {
            Class<?> type;
            try {
                type = Class.forName("com.valvator.backend." + part);
            } catch (ClassNotFoundException absent) {
                System.out.println("part not present: " + part);
                continue;
            }
            backend.store.seed(part);
            ((Api) type.getDeclaredConstructor().newInstance()).register(backend);
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        // One thread: handlers work on the store without locks.
        server.setExecutor(Executors.newSingleThreadExecutor());
        server.createContext("/", backend::serve);
        server.start();
        System.out.println("backend listening on http://localhost:" + port + "/ with "
                + backend.routes.size() + " endpoints");
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = trim(URLDecoder.decode(exchange.getRequestURI().getRawPath(), StandardCharsets.UTF_8));
            byte[] body = readAll(exchange.getRequestBody());
            Handler handler = routes.get(path);
            if (handler != null && !method.equals("PUT") && !method.equals("DELETE")) {
                answer(exchange, handler, Call.parse(this, exchange, path, body));
            } else if (path.startsWith("h5/")) {
                Pages.serve(exchange, path, store);
            } else if (!files.serve(exchange, method, path, body)) {
                System.out.println(method + " /" + path + ": no such endpoint");
                envelope(exchange, 404, 404, "没有这个接口: " + path, "");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope(exchange, 500, 500, "服务器出错: " + e, "");
        } finally {
            exchange.close();
        }
    }

    private void answer(HttpExchange exchange, Handler handler, Call call) throws IOException {
        try {
            Object data = handler.handle(call);
            envelope(exchange, 200, 200, "成功", data == null ? "" : data);
        } catch (Refusal refusal) {
            System.out.println(call.path + " refused " + refusal.status + ": " + refusal.getMessage());
            envelope(exchange, 200, refusal.status, refusal.getMessage(), refusal.data == null ? "" : refusal.data);
        }
    }

    static void envelope(HttpExchange exchange, int httpCode, int status, String message, Object data) throws IOException {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        reply.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        send(exchange, httpCode, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static String trim(String path) {
        return path.startsWith("/") ? path.substring(1) : path;
    }

    /** The signed request's JSON, as ReqHandleInterceptor wrote it. */
    static JsonObject unwrap(String object) {
        return JsonParser.parseString(new String(Base64.getDecoder().decode(object), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
