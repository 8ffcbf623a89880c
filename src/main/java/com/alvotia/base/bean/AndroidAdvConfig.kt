package com.alvotia.base.bean

import java.io.Serializable

/**
 * The advert settings inside ConfigBean; no field is read yet.
 */
class AndroidAdvConfig : Serializable
