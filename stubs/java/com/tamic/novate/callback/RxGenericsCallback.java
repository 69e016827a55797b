/* Stand-in for Novate (com.tamic.novate), which is not served: the base of the callbacks that read
 * {"code": int, "msg": text, "data": ...} answers. Written from how the project calls it, not from
 * the library's source. */
package com.tamic.novate.callback;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public abstract class RxGenericsCallback<T> extends RxCallback {
    private static final Gson GSON = new Gson();

    /**
     * Reads code, msg and data, turns data into T with Gson and calls onNext. A missing or null
     * data gives null, a missing msg gives null. A body that is not such JSON goes to onError with
     * code PARSE_ERROR instead.
     */
    @Override
    public void onResponse(Object tag, String body) {
        int code;
        String message;
        T data;
        try {
            JsonObject json = JsonParser.parseString(body).getAsJsonObject();
            code = json.get("code").getAsInt();
            JsonElement msg = json.get("msg");
            message = msg == null || msg.isJsonNull() ? null : msg.getAsString();
            JsonElement element = json.get("data");
            data = element == null || element.isJsonNull() ? null : GSON.<T>fromJson(element, dataType());
        } catch (RuntimeException e) {
            onError(tag, new com.tamic.novate.Throwable(com.tamic.novate.Throwable.PARSE_ERROR,
                    "unparsable response: " + e.getMessage(), e));
            return;
        }
        onNext(tag, code, message, data);
    }

    public abstract void onNext(Object tag, int code, String message, T data);

    /**
     * T as the caller's own subclass fixes it: the first type argument, walking up the superclasses,
     * that is not a type variable. Object when there is none.
     */
    private Type dataType() {
        Class<?> c = getClass();
        while (c != null && c != Object.class) {
            Type superclass = c.getGenericSuperclass();
            if (superclass instanceof ParameterizedType) {
                Type argument = ((ParameterizedType) superclass).getActualTypeArguments()[0];
                if (!(argument instanceof TypeVariable)) {
                    return argument;
                }
            }
            c = c.getSuperclass();
        }
        return Object.class;
    }
}
