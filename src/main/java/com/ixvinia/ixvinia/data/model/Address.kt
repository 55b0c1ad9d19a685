/*
 * Immutable value holding one user's address fields, compared field by field.
 */
package com.ixvinia.ixvinia.data.model

import com.squareup.moshi.JsonClass

/**
 * Moshi generates no adapter for this class.
 */
@JsonClass(generateAdapter = false)
data class Address(
    val userId: String,
    val name: String,
    val houseRoadNo: String,
    val village: String,
    val policeStation: String,
    val district: String,
    val mobileNo: String,
    val note: String
)
