package com.zalbelor.user.bean

/**
 * The sign-in configuration; no field is read yet.
 */
class UserSignInfo
