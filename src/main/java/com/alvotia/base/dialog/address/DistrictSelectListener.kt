/*
 * Gets the picked names and ids; the last id is the district's.
 */
package com.alvotia.base.dialog.address

interface DistrictSelectListener {
    fun onSelect(province: String?, provinceId: String?, city: String?, cityId: String?, district: String?, id: String?)
}
