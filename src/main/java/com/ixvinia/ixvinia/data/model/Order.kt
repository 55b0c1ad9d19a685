/*
 * Holds one order as decoded from JSON by Moshi, with product quantities and prices, charges,
 * totals, the delivery address, payment details and status fields; properties without a question
 * mark must be present and non-null in the JSON or Moshi's Kotlin-aware decoding fails.
 */
package com.ixvinia.ixvinia.data.model

import com.squareup.moshi.JsonClass

/**
 * Because generateAdapter is false, Moshi's code generator makes no adapter for this class, so
 * Moshi must use a reflection-based Kotlin adapter instead.
 */
@JsonClass(generateAdapter = false)
data class Order(
    val orderNo: Int,
    val productName: String,
    val productExchangeQuantity: String?,
    val productExchangeQuantityPrice: String?,
    val productNewQuantity: String?,
    val productNewQuantityPrice: String?,
    val deliveryCharge: Double,
    val agentDCC1: Double?,
    val agentDCC2: Double?,
    val totalQuantity: Int,
    val totalPrice: Double,
    val totalPaid: Double,
    val cashBack: Double,
    val officeCharge: Double,
    val recipientName: String?,
    val houseRoadNo: String?,
    val village: String?,
    val policeStation: String?,
    val district: String?,
    val mobileNo: String,
    val paymentType: String,
    val customerId: String?,
    val transactionId: String?,
    val deliveryStatus: String?,
    val orderStatus: String?,
    val orderDate: String?,
    val deliveryDate: String?,
    val deliveredBy: String?,
    val assignedTo: String?,
    val otp: Int?,
    val agentBalance: Double?,
    val note: String?
)
