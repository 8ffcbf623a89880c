package com.alvotia.base.bean

/**
 * The answer to a file upload; no field is read yet.
 */
class UpLoadBean
