package com.ixvinia.ixvinia.data.model

import com.squareup.moshi.JsonClass

/**
 * Only contactNumber, email and website are nullable; every other property must arrive non-null.
 */
@JsonClass(generateAdapter = false)
data class PaymentService(
    val id: Int,
    val paymentServiceName: String,
    val discountPercentage: Double,
    val discountAmount: Double,
    val cashbackAmount: Double,
    val merchantFIN: String,
    val merchantFPIN: String,
    val contactNumber: String?,
    val email: String?,
    val website: String?,
    val serviceStatus: String
)
