package com.valvator.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The backend's records, in memory while the program runs: one table per kind of record, shared
 * by all parts (users, sessions, supplies, buy requests, orders, ...). A record is a JSON object
 * keyed by its "id"; every other field keeps the name the app reads.
 */
public final class Store {

    private final Map<String, Table> tables = new HashMap<>();

    public Table table(String name) {
        return tables.computeIfAbsent(name, Table::new);
    }

    /**
     * Loads seed/&lt;part&gt;.json, if there is one: {table: [records]}. A record whose id a table
     * already holds adds its fields to that record, so a part may extend another part's records.
     */
    void seed(String part) throws IOException {
        try (InputStream in = Store.class.getResourceAsStream("/seed/" + part + ".json")) {
            if (in == null) {
                return;
            }
            JsonObject seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                Table table = table(entry.getKey());
                for (JsonElement row : entry.getValue().getAsJsonArray()) {
                    JsonObject record = row.getAsJsonObject();
                    JsonObject held = table.find(Json.str(record, "id"));
                    if (held == null) {
                        table.insert(record);
                    } else {
                        record.entrySet().forEach(field -> held.add(field.getKey(), field.getValue()));
                    }
                }
            }
        }
    }

    /** One kind of record, in the order inserted. */
    public static final class Table {
        public final String name;
        private final List<JsonObject> rows = new ArrayList<>();
        private long lastId;

        Table(String name) {
            this.name = name;
        }

        /** Adds a record, giving it the next id where it has none; returns it. */
        public JsonObject insert(JsonObject row) {
            String id = Json.str(row, "id");
            if (id == null || id.isEmpty()) {
                row.addProperty("id", String.valueOf(++lastId));
            } else if (id.matches("\\d{1,18}")) {
                lastId = Math.max(lastId, Long.parseLong(id));
            }
            rows.add(row);
            return row;
        }

        /** The record with this id, or null. */
        public JsonObject find(String id) {
            return id == null ? null : first(row -> id.equals(Json.str(row, "id")));
        }

        /** The record with this id; else a refusal with the message given. */
        public JsonObject need(String id, String message) throws Refusal {
            JsonObject row = find(id);
            if (row == null) {
                throw new Refusal(400, message);
            }
            return row;
        }

        public JsonObject first(Predicate<JsonObject> test) {
            for (JsonObject row : rows) {
                if (test.test(row)) {
                    return row;
                }
            }
            return null;
        }

        /** The records that pass, in the order inserted. */
        public List<JsonObject> where(Predicate<JsonObject> test) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : rows) {
                if (test.test(row)) {
                    found.add(row);
                }
            }
            return found;
        }

        public List<JsonObject> all() {
            return new ArrayList<>(rows);
        }

        /** The records whose field has this value. */
        public List<JsonObject> where(String field, String value) {
            return where(row -> value != null && value.equals(Json.str(row, field)));
        }

        public boolean remove(String id) {
            return rows.removeIf(row -> id != null && id.equals(Json.str(row, "id")));
        }

        public int removeWhere(Predicate<JsonObject> test) {
            int before = rows.size();
            rows.removeIf(test);
            return before - rows.size();
        }
    }
}
