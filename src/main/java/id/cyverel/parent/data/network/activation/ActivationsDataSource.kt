package id.cyverel.parent.data.network.activation

import id.cyverel.parent.data.network.activation.model.ActivationApiModel
import androidx.paging.PagingSource
import androidx.paging.PagingState

internal class ActivationsDataSource(
    private val services: ActivationService,
    private val schoolName: String
) : PagingSource<Int, ActivationApiModel.Data>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ActivationApiModel.Data> {
        return try {
            // No key means the first load, which starts at page 1.
            val currentKey = params.key ?: 1
            val apiModel = services.getActivationBySchoolName(schoolName, currentKey, PAGE_SIZE)
            // An empty or null page ends paging even if meta names a next page; a missing meta
            // also ends it.
            val nextKey = if (apiModel.data.isNullOrEmpty()) null else apiModel.meta?.nextPage
            LoadResult.Page(
                apiModel.data ?: emptyList(),
                null,
                nextKey,
                LoadResult.Page.COUNT_UNDEFINED,
                LoadResult.Page.COUNT_UNDEFINED
            )
        } catch (e: Exception) {
            // Any failure, network or parsing, is returned as LoadResult.Error rather than thrown.
            LoadResult.Error(e)
        }
    }

    // Derives the refresh key from the neighbours of the page closest to the anchor position
    override fun getRefreshKey(state: PagingState<Int, ActivationApiModel.Data>): Int? {
        return state.anchorPosition?.toInt()?.let { anchorPosition ->
            val anchorPage: LoadResult.Page<Int, ActivationApiModel.Data>? = let {
                val pages = state.pages
                // With no items loaded there is no anchor page to derive a key from.
                if (pages.all { it.data.isEmpty() }) {
                    return@let null
                }
                // Walk pages, subtracting each page's size until the index falls inside one. Without
                // leading placeholders and with 25-item pages, index 30 lands in the second page at offset 5.
                var pagedListIndex = anchorPosition
                var pageIndex = 0
                while (pageIndex < pages.lastIndex && pagedListIndex > pages[pageIndex].data.lastIndex) {
                    pagedListIndex -= pages[pageIndex].data.size
                    pageIndex++
                }
                // A negative index falls back to the first page.
                if (pagedListIndex < 0) pages.first() else pages[pageIndex]
            }
            when {
                // Prefers prevKey plus one, else nextKey minus one; null when neither is set.
                anchorPage != null && anchorPage.prevKey != null -> anchorPage.prevKey!! + 1
                anchorPage != null && anchorPage.nextKey != null -> anchorPage.nextKey!! - 1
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
