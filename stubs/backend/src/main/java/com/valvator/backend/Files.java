package com.valvator.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The file store: stands in for the object storage (OSS) that the app puts pictures and videos
 * into (the OSS client, its endpoint set to this machine, PUTs an object at
 * /&lt;bucket&gt;/&lt;key&gt;, DELETEs it there and POSTs /&lt;bucket&gt;/?delete to remove
 * several) and for files the API takes in multipart bodies. A stored file is served back by GET at
 * /&lt;key&gt;, where the app's file URLs point (one bucket, as behind its file host); the seed's
 * files are served at /seed/&lt;name&gt; from resources/seed/files/, typed by their names. A
 * stored file is also served at /file/voucher/&lt;key&gt;, where the app shows a remittance voucher.
 */
public final class Files {

    private static final class Stored {
        final String type;
        final byte[] bytes;

        Stored(String type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final Map<String, Stored> byKey = new LinkedHashMap<>();
    private long lastName;

    /** Keeps a file under a new key in the folder given; returns the key. */
    public String put(String folder, String fileName, String type, byte[] bytes) {
        int dot = fileName == null ? -1 : fileName.lastIndexOf('.');
        String key = folder + "/" + System.currentTimeMillis() + "_" + (++lastName) + (dot < 0 ? "" : fileName.substring(dot));
        byKey.put(key, new Stored(type, bytes));
        return key;
    }

    public boolean has(String key) {
        return byKey.containsKey(key);
    }

    /** Removes the file a key or URL names; false where there was none. */
    public boolean delete(String keyOrUrl) {
        String key = keyOrUrl.replaceFirst("^https?://[^/]+/", "");
        return byKey.remove(key) != null;
    }

    /** Answers the object-storage requests; false where the request is not one for a file. */
    boolean serve(HttpExchange exchange, String method, String path, byte[] body) throws IOException {
        String key = method.equals("GET") || method.equals("HEAD") ? path.replaceFirst("^file/voucher/", "") : path.substring(path.indexOf('/') + 1);
        switch (method) {
            case "PUT":
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                byKey.put(key, new Stored(type == null ? "application/octet-stream" : type, body));
                System.out.println("file stored: /" + key + " (" + body.length + " bytes)");
                exchange.getResponseHeaders().set("ETag", "\"" + Call.md5(key + body.length).toUpperCase() + "\"");
                Backend.send(exchange, 200, "application/xml", new byte[0]);
                return true;
            case "DELETE":
                byKey.remove(key);
                Backend.send(exchange, 204, "application/xml", new byte[0]);
                return true;
            case "POST":
                if (!"delete".equals(exchange.getRequestURI().getRawQuery())) {
                    return false;
                }
                StringBuilder deleted = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?><DeleteResult>");
                Matcher keys = Pattern.compile("<Key>(.*?)</Key>").matcher(new String(body, StandardCharsets.UTF_8));
                while (keys.find()) {
                    byKey.remove(keys.group(1));
                    deleted.append("<Deleted><Key>").append(keys.group(1)).append("</Key></Deleted>");
                }
                Backend.send(exchange, 200, "application/xml", deleted.append("</DeleteResult>").toString().getBytes(StandardCharsets.UTF_8));
                return true;
            case "GET":
            case "HEAD":
                Stored stored = byKey.get(key);
                if (stored == null && key.startsWith("seed/")) {
                    try (InputStream in = Files.class.getResourceAsStream("/seed/files/" + key.substring(5))) {
                        stored = in == null ? null : new Stored(URLConnection.guessContentTypeFromName(key), in.readAllBytes());
                    }
                }
                if (stored == null) {
                    return false;
                }
                Backend.send(exchange, 200, stored.type, method.equals("HEAD") ? new byte[0] : stored.bytes);
                return true;
            default:
                return false;
        }
    }
}
