package com.zenvavex.base.storage;

import com.google.gson.JsonParseException;
import com.tencent.mmkv.MMKV;
import com.zenvavex.base.utils.JsonUtils;

/**
 * The app's key-value store over MMKV's default instance (taken at each use, so it follows the
 * MMKV that the application initialised). Objects are kept as JSON; a value that is absent or
 * cannot be read as the asked type reads as null.
 */
public class MmkvHelper {
    private static MmkvHelper instance;

    public static synchronized MmkvHelper getInstance() {
        if (instance == null) {
            instance = new MmkvHelper();
        }
        return instance;
    }

    public MMKV getMmkv() {
        return MMKV.defaultMMKV();
    }

    public <T> T getObject(String key, Class<T> clazz) {
        String json = getMmkv().decodeString(key, null);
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
            getMmkv().remove(key);
        } else {
            getMmkv().encode(key, JsonUtils.serialize(value));
        }
    }
}
