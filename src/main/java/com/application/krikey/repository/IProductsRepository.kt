/*
 * The store's products as the app keeps them: queryAndCacheMagicPouches asks the backend which
 * magic pouches the games offer and keeps those the store sells.
 */
package com.application.krikey.repository

interface IProductsRepository {

    suspend fun queryAndCacheMagicPouches()
}
