package com.valvator.backend;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The web pages under h5/ (InterfaceUrl's pages, h5/&lt;name&gt;.html, and its path pages,
 * h5/index.html?path=...): a plain page each that names the page, its title from the seed's
 * "pages" table where it has one.
 */
final class Pages {
    private Pages() {
    }

    static void serve(HttpExchange exchange, String path, Store store) throws IOException {
        String name = path.substring(3).replaceFirst("\\.html$", "");
        String query = exchange.getRequestURI().getQuery();
        if (name.equals("index") && query != null && query.startsWith("path=")) {
            name = query.substring(5).split("&")[0];
        }
        String title = Json.str(store.table("pages").find(name), "title", name).replace("&", "&amp;").replace("<", "&lt;");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                + "<body><h1>" + title + "</h1></body></html>";
        Backend.send(exchange, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
