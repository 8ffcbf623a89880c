@file:JvmName("PagingConfigHolder")

package com.alvotia.base.ui.paging

import androidx.paging.PagingConfig

/**
 * 功能描述 : 分页数据配置
 **/
val pagingConfig: PagingConfig = PagingConfig(
    pageSize = 30,
    prefetchDistance = 30,
    enablePlaceholders = false,
    initialLoadSize = 30
)
