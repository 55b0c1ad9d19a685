/*
 * One slider entry with its order, status, image source and two delays, both held as strings
 * rather than numbers.
 */
package com.ixvinia.ixvinia.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
data class SliderData(
    val id: Int,
    val sliderName: String,
    val description: String?,
    val sliderOrder: Int,
    val status: String,
    val imageSource: String,
    val initialDelay: String,
    val autoScrollDelay: String
)
