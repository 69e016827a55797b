// Stand-in for React Native's com.facebook.react.bridge.Promise; the project only stores it.
package com.facebook.react.bridge;

public interface Promise {
}
