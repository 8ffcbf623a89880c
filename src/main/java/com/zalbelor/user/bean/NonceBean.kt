package com.zalbelor.user.bean

/**
 * The signature for the face verification SDK; no field is read yet.
 */
class NonceBean
