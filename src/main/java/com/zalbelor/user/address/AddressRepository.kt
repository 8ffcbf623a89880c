package com.zalbelor.user.address

/**
 * Where the address screens get and change the user's addresses.
 */
class AddressRepository(val dataSource: AddressDataSource)
