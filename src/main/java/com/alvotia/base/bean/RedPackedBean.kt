package com.alvotia.base.bean

/**
 * A transfer ("red packet") event; no field is read yet.
 */
class RedPackedBean
