/*
 * Gson adapters for loosely typed server JSON. Most deserializers here catch any parse failure and
 * return null instead of throwing, so one bad field becomes null in the model rather than failing
 * the whole response. BooleanIntDeserializer instead falls back to Gson's own boolean reading, and
 * BasketItemsDeserializer skips null entries. The two date adapters read and write fixed patterns:
 * one in GMT with seconds, one in GMT+3 to the minute. The GMT+3 adapter also maps a few fixed
 * date strings to null.
 */
package ru.cymero.kfc_delivery.api;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import ru.cymero.kfc_delivery.model.BasketItem;
import ru.cymero.kfc_delivery.model.BasketItems;
import ru.cymero.kfc_delivery.utils.Log;

public class JSONConverters {
    /**
     * Accepts either a JSON object or a string holding JSON text. Keys are parsed as longs and
     * values are read as long, so {"12":5} and "{\"12\":5}" both give {12=5}.
     */
    public static class MapLongDeserializer implements JsonDeserializer<Map<Long, Long>> {
        @Override
        public Map<Long, Long> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                Map<Long, Long> ret = new HashMap<>();
                // Any failure here or in the loop, such as a non-numeric key, makes the method
                // return null rather than a partial map.
                if(!json.isJsonObject()) {
                    String jsonString = json.getAsString();
                    json = new JsonParser().parse(jsonString);
                }
                JsonObject jsonObject = json.getAsJsonObject();
                for(Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                    ret.put(Long.parseLong(entry.getKey()), context.deserialize(entry.getValue(), long.class));
                }
                return ret;
            } catch (Exception ignored) {}
            return null;
        }
    }

    public static class GMT0DateAdapter implements JsonDeserializer<Date>, JsonSerializer<Date> {
        /**
         * Fixed to GMT, so written strings and parsed dates do not depend on the device time zone.
         */
        private final SimpleDateFormat mDateFormat;

        public GMT0DateAdapter() {
            mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            mDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        }

        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                // Text that cannot be parsed is logged and becomes null.
                return mDateFormat.parse(json.getAsString());
            } catch (Exception e) {
                Log.e("Can't parse date: " + json.getAsString());
            }
            return null;
        }

        @Override
        public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(mDateFormat.format(src));
        }
    }

    public static class GMT3DateAdapter implements JsonDeserializer<Date>, JsonSerializer<Date> {
        private final SimpleDateFormat mDateFormat;

        public GMT3DateAdapter() {
            mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
            mDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+3"));
        }

        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                String dateString = json.getAsString();
                // These exact strings become null instead of being parsed as dates.
                if(dateString.equals("-0001-11-30 00:00") ||
                        dateString.equals("-0001-11-30 00:00:00") ||
                        dateString.equals("2000-01-01 00:00:00") ||
                        dateString.equals("2000-01-01 00:00")
                        )
                    return null;
                // Read in GMT+3, so a value showing 12:30 becomes 09:30 GMT. DateFormat.parse
                // ignores text after the matched pattern, so a value that includes seconds is read
                // with the seconds dropped.
                return mDateFormat.parse(dateString);
            } catch (Exception e) {
                Log.e("Can't parse date: " + json.getAsString());
            }
            return null;
        }

        @Override
        public JsonElement serialize(Date src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(mDateFormat.format(src));
        }
    }

    public static class LongDeserializer implements JsonDeserializer<Long> {
        @Override
        public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                // Works for numbers and numeric strings. Halves round up, so 2.5 gives 3 and -2.5
                // gives -2. Non-numeric input gives null.
                return Math.round(json.getAsDouble());
            } catch (Exception ignored) {}
            return null;
        }
    }

    public static class IntegerDeserializer implements JsonDeserializer<Integer> {
        @Override
        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                // Rounding goes through double, so every int value is kept exactly; values outside
                // the int range saturate at its bounds.
                return (int) Math.max(Integer.MIN_VALUE, Math.min(Integer.MAX_VALUE, Math.round(json.getAsDouble())));
            } catch (Exception ignored) {}
            return null;
        }
    }

    public static class DoubleDeserializer implements JsonDeserializer<Double> {
        @Override
        public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                // Numeric strings such as "1.5" are accepted as well, because getAsDouble parses
                // string primitives.
                return json.getAsDouble();
            } catch (Exception ignored) {}
            return null;
        }
    }

    public static class FloatDeserializer implements JsonDeserializer<Float> {
        @Override
        public Float deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                return json.getAsFloat();
            } catch (Exception ignored) {}
            return null;
        }
    }

    public static class BooleanIntDeserializer implements JsonDeserializer<Boolean> {
        @Override
        public Boolean deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            try {
                // Numbers and numeric strings are true when non-zero, so 0 gives false and 2 gives
                // true. For true, or text like "true", getAsInt throws and the value goes through
                // getAsBoolean, which reads "true" as true and any other text as false.
                return json.getAsInt() != 0;
            } catch (Exception ignored) { }
            return json.getAsBoolean();
        }
    }

    public static class BasketItemsDeserializer implements JsonDeserializer<BasketItems> {
        @Override
        public BasketItems deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // Input that is not an object yields an empty BasketItems.
            BasketItems ret = new BasketItems();
            if(json.isJsonObject()) {
                JsonObject jsonObject = json.getAsJsonObject();
                // Keys are ignored. Each non-null value is read as a BasketItem and added in the
                // object's iteration order.
                for(String key : jsonObject.keySet()) {
                    JsonElement el = jsonObject.get(key);
                    if(el == null || el.isJsonNull())
                        continue;
                    ret.addItem(context.deserialize(el, BasketItem.class));
                }
            }
            return ret;
        }
    }
}
