package id.cyverel.parent.data.network.activation

import id.cyverel.parent.data.network.activation.model.ActivationApiModel
import i1.a4_2
import i1.u3_2
import i1.v3_2
import i1.w3_2
import i1.x3_2
import i1.z3_2

internal class ActivationsDataSource(
    private val services: ActivationService,
    private val schoolName: String
) : z3_2<Int, ActivationApiModel.Data>() {
    override suspend fun load(params: u3_2<Int>): x3_2<Int, ActivationApiModel.Data> {
        return try {
            // No key means the first load, which starts at page 1.
            val currentKey = params.a() ?: 1
            val apiModel = services.getActivationBySchoolName(schoolName, currentKey, PAGE_SIZE)
            // An empty or null page ends paging even if meta names a next page; a missing meta
            // also ends it.
            val nextKey = if (apiModel.data.isNullOrEmpty()) null else apiModel.meta?.nextPage
            w3_2(
                apiModel.data ?: emptyList(),
                nextKey,
                Int.MIN_VALUE,
                Int.MIN_VALUE
            )
        } catch (e: Exception) {
            // Any failure, network or parsing, is returned through v3_2 rather than thrown.
            v3_2(e)
        }
    }

    // Derives the refresh key from the neighbours of the page closest to the anchor position
    override fun getRefreshKey(state: a4_2<Int, ActivationApiModel.Data>): Int? {
        return state.b?.toInt()?.let { _currentIndex ->
            val anchorPage: w3_2<Int, ActivationApiModel.Data>? = let {
                val pages = state.a
                // With no items loaded there is no anchor page to derive a key from.
                if (pages.all { it.o.isEmpty() }) {
                    return@let null
                }
                // Walk pages, subtracting each page's size until the index falls inside one. With
                // state.d of 0 and 25-item pages, index 30 lands in the second page at offset 5.
                var pagedListIndex = _currentIndex - state.d
                var pageIndex = 0
                while (pageIndex < pages.lastIndex && pagedListIndex > pages[pageIndex].o.lastIndex) {
                    pagedListIndex -= pages[pageIndex].o.size
                    pageIndex++
                }
                // A negative index falls back to the last page.
                if (pagedListIndex < 0) pages.last() else pages[pageIndex]
            }
            when {
                // Prefers p plus one, else q minus one; null when neither is set.
                anchorPage != null && anchorPage.p != null -> anchorPage.p!! + 1
                anchorPage != null && anchorPage.q != null -> anchorPage.q!! - 1
                else -> null
            }
        }
    }

    companion object {
        /**
         * Sent as the size of every request.
         */
        const val PAGE_SIZE = 25
    }
}
