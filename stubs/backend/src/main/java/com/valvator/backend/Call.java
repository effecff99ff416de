package com.valvator.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** One request to an endpoint: its fields, its caller and the files it carries. */
public final class Call {

    /** A file part of a multipart body. */
    public static final class Upload {
        public final String fileName;
        public final String type;
        public final byte[] bytes;

        Upload(String fileName, String type, byte[] bytes) {
            this.fileName = fileName;
            this.type = type;
            this.bytes = bytes;
        }
    }

    public final String path;
    /** The request's fields (the signed JSON without its header, or the form, multipart or query fields). */
    public final JsonObject params = new JsonObject();
    /** The signed JSON's header (userId, device), empty where the body had none. */
    public final JsonObject header = new JsonObject();
    public final Map<String, Upload> uploads = new LinkedHashMap<>();
    public final Store store;
    public final Files files;
    private final String base;
    private String token;
    private boolean badSign;

    private Call(Backend backend, String path, String base) {
        this.path = path;
        this.store = backend.store;
        this.files = backend.files;
        this.base = base;
    }

    static Call parse(Backend backend, HttpExchange exchange, String path, byte[] body) {
        Call call = new Call(backend, path, "http://" + exchange.getRequestHeaders().getFirst("Host") + "/");
        call.token = bearer(exchange.getRequestHeaders().getFirst("Authorization"));
        call.form(exchange.getRequestURI().getRawQuery());
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.startsWith("application/json") && !text.isBlank()) {
            JsonObject json = JsonParser.parseString(text).getAsJsonObject();
            if (json.has("object") && json.get("object").isJsonPrimitive()) {
                String object = json.get("object").getAsString();
                call.checkSign(object, json.has("sign") ? json.get("sign").getAsString() : "");
                json = Backend.unwrap(object);
            }
            call.take(json);
        } else if (type.startsWith("application/x-www-form-urlencoded")) {
            call.form(text);
        } else if (type.startsWith("multipart/form-data")) {
            call.multipart(body, type.substring(type.indexOf("boundary=") + 9));
        }
        if (call.params.has("token") && call.token == null) {
            call.token = bearer(call.params.get("token").getAsString());
        }
        return call;
    }

    private static String bearer(String value) {
        if (value == null) {
            return null;
        }
        String token = value.startsWith("Bearer ") ? value.substring(7).trim() : value.trim();
        return token.isEmpty() || token.equals("null") ? null : token;
    }

    private void take(JsonObject json) {
        for (Map.Entry<String, JsonElement> field : json.entrySet()) {
            if (field.getKey().equals("header") && field.getValue().isJsonObject()) {
                for (Map.Entry<String, JsonElement> item : field.getValue().getAsJsonObject().entrySet()) {
                    header.add(item.getKey(), item.getValue());
                }
            } else {
                params.add(field.getKey(), field.getValue());
            }
        }
    }

    private void form(String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.addProperty(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String boundary) {
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int at = raw.indexOf(delimiter);
        while (at >= 0) {
            int start = at + delimiter.length();
            if (raw.startsWith("--", start)) {
                break;
            }
            int headersEnd = raw.indexOf("\r\n\r\n", start);
            int next = raw.indexOf("\r\n" + delimiter, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(raw.substring(start, headersEnd).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            byte[] content = raw.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                String partType = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        partType = line.substring(13).trim();
                    }
                }
                uploads.put(name, new Upload(fileName, partType, content));
            } else if (name != null) {
                params.addProperty(name, new String(content, StandardCharsets.UTF_8));
            }
            at = next + 2;
        }
    }

    private static String attribute(String headers, String name) {
        int at = headers.indexOf(" " + name + "=\"");
        if (at < 0) {
            at = headers.indexOf(";" + name + "=\"");
        }
        if (at < 0) {
            return null;
        }
        int start = at + name.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    /** A signed body must carry MD5(object + randomKey) of the token's key, where the token is known. */
    private void checkSign(String object, String sign) {
        JsonObject session = token == null ? null : store.table("sessions").find(token);
        if (session != null && !md5(object + Json.str(session, "randomKey")).equalsIgnoreCase(sign)) {
            badSign = true;
        }
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the caller

    /** The bearer token, or null. */
    public String token() {
        return token;
    }

    /** The signed-in caller's user record, or null for a guest, an unknown token or a bad signature. */
    public JsonObject userOrNull() {
        JsonObject session = token == null || badSign ? null : store.table("sessions").find(token);
        String userId = session == null ? null : Json.str(session, "userId");
        return userId == null ? null : store.table("users").find(userId);
    }

    /** The signed-in caller's user record; a guest or unknown token is refused with 701. */
    public JsonObject user() throws Refusal {
        JsonObject user = userOrNull();
        if (user == null) {
            throw new Refusal(701, "请先登录");
        }
        return user;
    }

    /** The signed-in caller's id, or null. */
    public String userId() {
        JsonObject user = userOrNull();
        return user == null ? null : Json.str(user, "id");
    }

    /** This server's address as the caller reached it, ending in "/": the root of file URLs. */
    public String base() {
        return base;
    }

    // ---- the fields

    public boolean has(String name) {
        String value = str(name);
        return value != null && !value.isEmpty();
    }

    /** A field as text (a number or object as its JSON text), or null where absent or null. */
    public String str(String name) {
        return Json.str(params, name);
    }

    public String str(String name, String fallback) {
        String value = str(name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public int integer(String name, int fallback) {
        try {
            return has(name) ? (int) Double.parseDouble(str(name)) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public double number(String name, double fallback) {
        try {
            return has(name) ? Double.parseDouble(str(name)) : fallback;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A field that must be there and not empty, else a refusal with the message given. */
    public String need(String name, String message) throws Refusal {
        if (!has(name)) {
            throw new Refusal(400, message);
        }
        return str(name);
    }

    /** The page that pageIndex (from 1) and pageSize (10 where absent) ask for. */
    public <T> List<T> page(List<T> rows) {
        int size = Math.max(1, integer("pageSize", 10));
        int from = (Math.max(1, integer("pageIndex", 1)) - 1) * size;
        return from >= rows.size() ? new ArrayList<>() : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }
}
