package com.zalbelor.user.bean

/**
 * The answer to an upload md5 check; no field is read yet.
 */
class RegexBean
