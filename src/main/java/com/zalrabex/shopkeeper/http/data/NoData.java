/*
 * Declares no fields or methods, so it can stand as a type argument where a response's data has
 * nothing to read.
 */
package com.zalrabex.shopkeeper.http.data;

public class NoData {
}
