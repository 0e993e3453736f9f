/*
 * Declares purchase operations: connect and disconnect, buy a product, validate a receipt from
 * package name, product id and token, restore purchases, and observe resulting purchase entities
 * as LiveData events, and how each purchase ended (RequestStatus: SUCCESS, CANCELED or ERROR).
 */
package com.application.krikey.repository

import androidx.lifecycle.LiveData
import com.application.krikey.api.models.Product
import com.application.krikey.core.Event
import com.application.krikey.persistence.entity.PurchaseEntity

interface IPurchaseRepository {

    fun getProductLiveData(): LiveData<Event<PurchaseEntity>>

    fun getPurchaseStatus(): LiveData<Event<RequestStatus>>

    fun connect()

    fun disconnect()

    fun purchase(product: Product)

    fun validateReceipt(packageName: String, productId: String, purchaseToken: String)

    fun restore()
}
