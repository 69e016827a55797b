// Stand-in for React Native's com.facebook.react.bridge.ReadableMap: the map JS hands a native module,
// here backed by a java.util.Map.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Map;

public class ReadableMap {

    private final Map<String, Object> mMap;

    public ReadableMap(Map<String, ?> map) {
        mMap = new HashMap<>(map);
    }

    public String getString(String name) {
        return (String) mMap.get(name);
    }

    /**
     * 没有该键时抛 NullPointerException
     */
    public int getInt(String name) {
        return ((Number) mMap.get(name)).intValue();
    }
}
