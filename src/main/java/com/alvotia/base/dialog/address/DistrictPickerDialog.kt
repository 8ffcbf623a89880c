/*
 * Keeps three wheel columns in step with the CityBean tree. setCityBeans fills the provinces, and
 * each column change refills the columns to its right, which go back to position 0. At confirm,
 * the names and ids are read back from the current wheel positions.
 */
package com.alvotia.base.dialog.address

import android.app.Activity
import com.alvotia.base.bean.CityBean

/**
 * Province / city / district picker over the CityBean tree. Confirm reports names and ids; a level
 * with no entries is reported as null.
 */
class DistrictPickerDialog(activity: Activity) : PickerDialog(activity, "请选择地区", 3) {
    private var provinces: List<CityBean> = emptyList()
    private var listener: DistrictSelectListener? = null

    init {
        // The new position is ignored here because province() reads pickers[0] again. showCities
        // also refills the districts.
        onColumnChanged(0) { showCities() }
        onColumnChanged(1) { showDistricts() }
    }

    fun setCityBeans(cityBeans: List<CityBean>?) {
        provinces = cityBeans.orEmpty()
        setColumn(0, provinces.map { it.name })
        showCities()
    }

    fun setOnSelectListener(listener: DistrictSelectListener) {
        this.listener = listener
    }

    /**
     * getOrNull turns a position past the end of the list into null, which covers the single blank
     * row of an empty column.
     */
    private fun province() = provinces.getOrNull(pickers[0].value)

    private fun city() = province()?.children?.getOrNull(pickers[1].value)

    private fun showCities() {
        setColumn(1, province()?.children.orEmpty().map { it.name })
        showDistricts()
    }

    private fun showDistricts() {
        setColumn(2, city()?.children.orEmpty().map { it.name })
    }

    override fun onConfirm() {
        // Without a province, confirm sends no callback at all.
        val province = province() ?: return
        val city = city()
        val district = city?.children?.getOrNull(pickers[2].value)
        listener?.onSelect(province.name, province.id, city?.name, city?.id, district?.name, district?.id)
    }
}
