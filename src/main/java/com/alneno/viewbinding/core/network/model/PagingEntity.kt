/*
 * Holds one data value together with its total item and page counts.
 */
package com.alneno.viewbinding.core.network.model

import androidx.annotation.Keep

@Keep
data class PagingEntity<T: Any>(
    val totalData: Int,
    val totalPage: Int,
    val data: T
)
