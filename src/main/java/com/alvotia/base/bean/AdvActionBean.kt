package com.alvotia.base.bean

/**
 * An advert or banner entry; no field is read yet.
 */
class AdvActionBean
