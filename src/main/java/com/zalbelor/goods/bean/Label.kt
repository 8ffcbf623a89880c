package com.zalbelor.goods.bean

// Named only as the type of OrderCommentDataBean.label, which nothing reads: it holds nothing,
// and Gson skips what the server sends for it.
class Label
