package com.zalbelor.user.bean

/**
 * The answer to an ad task application; no field is read yet.
 */
class AddTaskBean
