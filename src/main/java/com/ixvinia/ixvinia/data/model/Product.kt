/*
 * Describes one product by weight, separate gas and bottle prices, a discounted gas price,
 * delivery and office charges, stock, quantity and image file.
 */
package com.ixvinia.ixvinia.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Product(
    val name: String,
    val brand: String,
    val weight: Double,
    val priceGas: Double,
    val priceBottle: Double,
    val priceGasDiscount: Double,
    val deliveryCharge: Double,
    val officeCharge: Double,
    val stock: Int,
    val quantity: Int,
    val agentDCC1: Double,
    val agentDCC2: Double,
    val imageFile: String
)
