/*
 * Immutable record of one payment transaction; the Moshi annotation turns off generated JSON
 * adapters for it.
 */
package com.ixvinia.ixvinia.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class Transaction(
    val transactionId: Int,
    val transactionDate: String,
    val transactionFrom: String,
    val transactionTo: String,
    val transactionType: String,
    val paymentService: String,
    val status: String,
    val amount: Double
)
