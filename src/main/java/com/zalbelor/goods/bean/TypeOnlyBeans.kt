package com.zalbelor.goods.bean

// Beans that the program names only as types, of answers or fields it never reads: they hold
// nothing, and Gson skips what the server sends for them.

class GoodsClas

class EvaluateBean

class Cart

class CarPostBean

class User

class CarResponseBean

class FirstNode

class StoreDetailInfo
