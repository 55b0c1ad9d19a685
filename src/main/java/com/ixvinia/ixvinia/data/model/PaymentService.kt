/*
 * Holds one payment service with its discount, cashback, merchant and contact fields, and is
 * Serializable so an instance can be written out whole.
 */
package com.ixvinia.ixvinia.data.model

import com.squareup.moshi.JsonClass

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
) : java.io.Serializable {
    /** The payment methods the app offers, by the name the server gives each service. */
    companion object {
        val FINGCASH = named("fingcash")
        val MAIN_BALANCE = named("main balance")
        val COD = named("cash on delivery")
        val REWARD_POINT = named("reward point")
        val BKASH = named("bkash")
        val NAGAD = named("nagad")

        /**
         * Each constant sets only the name, with zeros, blanks and "active" elsewhere; data-class
         * equality compares every field, so a parsed service seldom equals one.
         */
        private fun named(name: String) = PaymentService(0, name, 0.0, 0.0, 0.0, "", "", null, null, null, "active")
    }
}
