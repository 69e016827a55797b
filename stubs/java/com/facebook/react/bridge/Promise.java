// Stand-in for React Native's com.facebook.react.bridge.Promise: the project stores it and rejects
// it with a code and a message.
package com.facebook.react.bridge;

public interface Promise {
    void reject(String code, String message);
}
