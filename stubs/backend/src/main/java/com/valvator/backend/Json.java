package com.valvator.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Function;

/** Small helpers for the store's records, which are JSON objects with the app's field names. */
public final class Json {
    private Json() {
    }

    /** A field as text (a number or object as its JSON text), or null where absent or null. */
    public static String str(JsonObject row, String name) {
        JsonElement value = row == null ? null : row.get(name);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public static String str(JsonObject row, String name, String fallback) {
        String value = str(row, name);
        return value == null || value.isEmpty() ? fallback : value;
    }

    public static int integer(JsonObject row, String name, int fallback) {
        try {
            String value = str(row, name);
            return value == null || value.isEmpty() ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A record built from name, value pairs; values as Gson writes them. */
    public static JsonObject of(Object... pairs) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            row.add((String) pairs[i], Backend.GSON.toJsonTree(pairs[i + 1]));
        }
        return row;
    }

    /** A list of records as a JSON array. */
    public static JsonArray array(Collection<? extends JsonElement> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        return array;
    }

    /** Now, as the app's texts show times: yyyy-MM-dd HH:mm:ss. */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** Today, as the app's dates read: yyyy-MM-dd. */
    public static String today() {
        return now().substring(0, 10);
    }

    /** Whether the row's field holds the value (never where the value is null). */
    public static boolean same(JsonObject row, String field, String value) {
        return value != null && value.equals(str(row, field));
    }

    /** The rows sorted in place by a time field, newest first. */
    public static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparing((JsonObject row) -> str(row, field, "")).reversed());
        return rows;
    }

    /** Each row through a view, in order. */
    public static <T> List<T> map(List<JsonObject> rows, Function<JsonObject, T> view) {
        List<T> mapped = new ArrayList<>();
        rows.forEach(row -> mapped.add(view.apply(row)));
        return mapped;
    }
}
