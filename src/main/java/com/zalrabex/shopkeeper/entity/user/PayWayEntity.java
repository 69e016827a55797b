/*
 * Declares an empty user entity class with no fields or methods.
 */
package com.zalrabex.shopkeeper.entity.user;

public class PayWayEntity {
}
