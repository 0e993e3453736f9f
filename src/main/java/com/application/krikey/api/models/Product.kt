/*
 * A product the store sells, named by its Play SKU.
 */
package com.application.krikey.api.models

data class Product(
    val skuId: String
)
