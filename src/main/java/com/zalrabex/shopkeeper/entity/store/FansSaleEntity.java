/*
 * Declares an empty store entity class with no fields or methods.
 */
package com.zalrabex.shopkeeper.entity.store;

public class FansSaleEntity {
}
