package com.zenvavex.base.storage;

import com.google.gson.JsonParseException;
import com.tencent.mmkv.MMKV;
import com.zenvavex.base.utils.JsonUtils;

/**
 * The app's key-value store over MMKV's default instance. Objects are kept as JSON; a value that
 * is absent or cannot be read as the asked type reads as null.
 */
public class MmkvHelper {
    private static MmkvHelper instance;
    private final MMKV mmkv = MMKV.defaultMMKV();

    public static synchronized MmkvHelper getInstance() {
        if (instance == null) {
            instance = new MmkvHelper();
        }
        return instance;
    }

    public MMKV getMmkv() {
        return mmkv;
    }

    public <T> T getObject(String key, Class<T> clazz) {
        String json = mmkv.decodeString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return JsonUtils.deserialize(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public void putObject(String key, Object value) {
        if (value == null) {
            mmkv.remove(key);
        } else {
            mmkv.encode(key, JsonUtils.serialize(value));
        }
    }
}
