package com.alvotia.base.bean

/**
 * A place picked on a map for a chat message; no field is read yet.
 */
class TxLocationPoiBean
