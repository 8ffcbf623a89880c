package com.zalbelor.user.bean

/**
 * One page of favourites and the count of all of them.
 */
data class HistoryPageData(val total: Int, val data: MutableList<HistoryData>)
