/*
 * Declares an empty shop entity class with no fields or methods.
 */
package com.zalrabex.shopkeeper.entity.shop;

public class ShopGoodCateEntity {
}
