/*
 * Wraps one shared Gson instance to convert objects to and from JSON.
 */
package com.zenvavex.base.utils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

/**
 * 描述：JSON转换助手
 */

public class JsonUtils {

    private static final Gson mGson = new Gson();

    public static <T> String serialize(T target) {
        return mGson.toJson(target);
    }

    public static <T> T deserialize(String json, Class<T> type) {
        return mGson.fromJson(json, type);
    }

    public static <T> List<T> deserializeList(String json, Class<T[]> type)
            throws JsonSyntaxException {
        // Arrays.asList returns a fixed-size list backed by the parsed array, so add and remove
        // throw UnsupportedOperationException.
        return Arrays.asList(mGson.fromJson(json, type));
    }

    public static <T> T deserialize(JsonObject obj, Class<T> type)
            throws JsonSyntaxException {
        return mGson.fromJson(obj, type);
    }
    /**
     * Takes a reflect Type, such as one from a TypeToken, for generic targets that a Class can't
     * express.
     */
    public static <T> T deserialize(String json, Type type)
            throws JsonSyntaxException {
        return mGson.fromJson(json, type);
    }
}
