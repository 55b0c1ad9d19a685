/*
 * Immutable snapshot of a signed-in account's profile and balance figures.
 */
package com.ixvinia.ixvinia.data.model

import com.squareup.moshi.JsonClass

/**
 * Moshi's code generator makes no adapter for this class.
 */
@JsonClass(generateAdapter = false)
data class LoggedInUser(
    val username: String,
    val displayName: String,
    val balance: Double,
    val credit: Double,
    val agentCategory: String,
    val isAgent: Int,
    val accountStatus: String,
    val accountType: String,
    val mobileNo: String,
    val agentArea: String,
    val district: String
)
