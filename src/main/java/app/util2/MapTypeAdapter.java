package app.util2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads a JSON object into a {@code Map<String, Object>} for {@link JsonUtil}, keeping whole
 * numbers as {@code Long} (Gson alone turns every number into a {@code Double}).
 */
public class MapTypeAdapter extends TypeAdapter<Object> {

    /**
     * A separate Gson without this adapter, so write does not call back into itself.
     */
    private static final Gson PLAIN = new Gson();

    @Override
    public Object read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        switch (token) {
            case BEGIN_ARRAY:
                List<Object> list = new ArrayList<>();
                in.beginArray();
                while (in.hasNext()) {
                    list.add(read(in));
                }
                in.endArray();
                return list;
            case BEGIN_OBJECT:
                Map<String, Object> map = new LinkedTreeMap<>();
                in.beginObject();
                while (in.hasNext()) {
                    // LinkedTreeMap keeps the JSON key order; a duplicate key keeps its last
                    // value.
                    map.put(in.nextName(), read(in));
                }
                in.endObject();
                return map;
            case STRING:
                return in.nextString();
            case NUMBER:
                // Read as text so large integers keep every digit instead of passing through a
                // double.
                String text = in.nextString();
                try {
                    return Long.parseLong(text);
                } catch (NumberFormatException e) {
                    // not a plain whole number; read it as a double below
                }
                // Decimals and exponents land here: "2.0" and "1e3" become Long 2 and 1000, "2.5"
                // stays a Double.
                double value = Double.parseDouble(text);
                // Out-of-range values stay Double, since the cast would clamp them to the long
                // limits.
                if (value > Long.MAX_VALUE || value < Long.MIN_VALUE) {
                    return value;
                }
                long whole = (long) value;
                if (whole == value) {
                    return whole;
                }
                return value;
            case BOOLEAN:
                return in.nextBoolean();
            case NULL:
                in.nextNull();
                return null;
            default:
                // Not reached for well-formed input: names and closing tokens are consumed by the
                // loops above.
                throw new IllegalStateException();
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        // Writing is Gson's own
        if (value == null) {
            out.nullValue();
            return;
        }
        // The runtime class, so a Map or List is written by its actual type.
        PLAIN.toJson(value, value.getClass(), out);
    }
}
