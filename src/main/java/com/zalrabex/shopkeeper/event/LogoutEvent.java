/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.zalrabex.shopkeeper.event;

public class LogoutEvent {
}
