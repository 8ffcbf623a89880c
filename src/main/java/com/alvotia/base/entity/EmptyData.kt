package com.alvotia.base.entity

/**
 * The payload of an answer that carries no data.
 */
class EmptyData
