/*
 * Carries a reply's status and message, both nullable and null by default.
 */
package com.ixvinia.ixvinia.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class ServerResponse(
    val status: String? = null,
    val message: String? = null
)
