/*
 * The backend stand-in's store: named tables of JSON records, filled from the seed files
 * (stubs/backend/*.json, each an object of table name to records) and changed by what the app
 * sends, plus the uploaded files. In the seed, "{server}" stands for the stand-in's own address
 * and "{today}" (or "{today+N}", "{today-N}") for a date counted from the day it is loaded; the
 * pictures it names under "{server}/files/" are kept as the paths to serve.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    /** The picture paths under /files/ that the seed names (img/..., photo/..., book/...). */
    final Set<String> pictures = new HashSet<>();
    final String server;
    String lastSecurityCode;
    private int sequence = 1000;

    Store(File dir, String server) {
        this.server = server;
        File[] seeds = dir.listFiles((d, name) -> name.endsWith(".json"));
        if (seeds == null) {
            throw new IllegalStateException("no seed files in " + dir.getAbsolutePath());
        }
        Arrays.sort(seeds);
        for (File seed : seeds) {
            try {
                String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
                java.util.regex.Matcher picture = java.util.regex.Pattern.compile("\\{server\\}/files/([^\"]+\\.(?:png|jpg))\"").matcher(text);
                while (picture.find()) {
                    pictures.add(picture.group(1));
                }
                JsonObject all = JsonParser.parseString(dates(text.replace("{server}", server))).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : all.entrySet()) {
                    for (JsonElement record : e.getValue().getAsJsonArray()) {
                        table(e.getKey()).add(record.getAsJsonObject());
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** "{today}", "{today+N}" and "{today-N}" in the seed stand for dates counted from today. */
    private static String dates(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{today([+-]\\d+)?\\}").matcher(text);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(out, Routes.day(m.group(1) == null ? 0 : Integer.parseInt(m.group(1).replace("+", ""))));
        }
        m.appendTail(out);
        return out.toString();
    }

    /** The records of a table, created empty when it does not exist yet. */
    public synchronized List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a record to a table and returns it. */
    public synchronized JsonObject add(String name, JsonObject record) {
        table(name).add(record);
        return record;
    }

    /** A new number for ids, order numbers and codes. */
    synchronized int next() {
        return ++sequence;
    }

    /** The records whose field has the given value (compared as text). */
    List<JsonObject> find(String name, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(name)) {
            if (value.equals(str(o, field))) {
                out.add(o);
            }
        }
        return out;
    }

    JsonObject first(String name, String field, String value) {
        List<JsonObject> found = find(name, field, value);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Stores bytes and returns the address that serves them back. */
    String saveFile(String fileName, byte[] bytes) {
        String key = next() + "/" + fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(key, bytes);
        return server + "/files/" + key;
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) {
                return String.valueOf(p.getAsLong());
            }
            return p.getAsString();
        }
        return e.toString();
    }

    static double num(JsonObject o, String field) {
        try {
            String s = str(o, field);
            return s.isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Turns a handler's answer into JSON: JSON as it is, lists as arrays, values as primitives. */
    static JsonElement json(Object value) {
        if (value == null) {
            return JsonNull.INSTANCE;
        }
        if (value instanceof JsonElement) {
            return (JsonElement) value;
        }
        if (value instanceof List) {
            JsonArray a = new JsonArray();
            for (Object o : (List<?>) value) {
                a.add(json(o));
            }
            return a;
        }
        if (value instanceof Number) {
            return new JsonPrimitive((Number) value);
        }
        if (value instanceof Boolean) {
            return new JsonPrimitive((Boolean) value);
        }
        return new JsonPrimitive(String.valueOf(value));
    }

    /** A record of alternating field names and values. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < pairs.length; i += 2) {
            o.add(String.valueOf(pairs[i]), json(pairs[i + 1]));
        }
        return o;
    }
}
