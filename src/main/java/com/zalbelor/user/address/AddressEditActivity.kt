/*
 * Edits a delivery address. With an "address" JSON extra it fills in the form and saves under that
 * address's id; without one it adds a new address. A tap on the region opens DistrictPickerDialog
 * over ParModel's region tree. If the tree is not loaded yet, the tap asks for it and the picker
 * opens once cityBean emits. Save passes the trimmed fields and the default flag to
 * AddressModel.save, and the screen finishes when saved emits true.
 */
package com.zalbelor.user.address

import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alvotia.base.bean.AddressBean
import com.alvotia.base.dialog.address.DistrictPickerDialog
import com.alvotia.base.dialog.address.DistrictSelectListener
import com.alvotia.base.ui.BaseActivity
import com.alvotia.base.ui.observeHints
import com.blankj.utilcode.util.GsonUtils
import com.zalbelor.user.R
import com.zalbelor.user.UserViewModelFactory
import com.zalbelor.user.proxy.ParModel

/**
 * Adds an address, or edits the one passed as JSON in the "address" extra. The region comes from
 * the cached region tree; the screen closes once the address is saved.
 */
class AddressEditActivity : BaseActivity() {

    val model by viewModels<AddressModel> { UserViewModelFactory(application) }
    private val cityModel by viewModels<ParModel> { ViewModelProvider.AndroidViewModelFactory.getInstance(application) }
    private var address: AddressBean? = null
    /**
     * Set only when a tap had to wait for the region tree. It is cleared after one opening, so
     * later emissions do not reopen the picker.
     */
    private var pickOnLoad = false

    override fun getLayoutId() = R.layout.user_activity_address_edit

    override fun initWidget(savedInstanceState: Bundle?) {
        // When the extra is absent, address stays null. That picks the add title and passes a null
        // id to save.
        address = intent.getStringExtra("address")?.let { GsonUtils.fromJson(it, AddressBean::class.java) }
        setTitleText(if (address == null) "新增收货地址" else "编辑收货地址")
        address?.let {
            findViewById<EditText>(R.id.etName).setText(it.receive_name)
            findViewById<EditText>(R.id.etTel).setText(it.receive_tel)
            findViewById<TextView>(R.id.tvArea).text = it.area_info
            findViewById<EditText>(R.id.etAddress).setText(it.address)
            // An is_default of 1 checks the box; any other value leaves it unchecked.
            findViewById<CheckBox>(R.id.cbDefault).isChecked = it.is_default == 1
        }
        findViewById<TextView>(R.id.tvArea).setOnClickListener {
            if (cityModel.cityBean.value == null) {
                pickOnLoad = true
                cityModel.loadCityBean(true)
            } else pickArea()
        }
        findViewById<TextView>(R.id.tvSave).setOnClickListener {
            // The area is sent as the display text of tvArea. That is either area_info or the
            // names joined by the picker; the picker's ids are not sent.
            model.save(
                address?.id, text(R.id.etName), text(R.id.etTel), text(R.id.tvArea),
                text(R.id.etAddress), findViewById<CheckBox>(R.id.cbDefault).isChecked
            )
        }
    }

    /**
     * Surrounding spaces are dropped, so "  Ann " is sent as "Ann".
     */
    private fun text(id: Int) = findViewById<TextView>(id).text.toString().trim()

    private fun pickArea() {
        DistrictPickerDialog(this).apply {
            setCityBeans(cityModel.cityBean.value)
            setOnSelectListener(object : DistrictSelectListener {
                override fun onSelect(province: String?, provinceId: String?, city: String?, cityId: String?, district: String?, id: String?) {
                    // Null and empty names are dropped before joining with spaces: "Guangdong",
                    // "Shenzhen" and "" give "Guangdong Shenzhen".
                    findViewById<TextView>(R.id.tvArea).text =
                        listOfNotNull(province, city, district).filter { it.isNotEmpty() }.joinToString(" ")
                }
            })
        }.show(findViewById(R.id.tvArea))
    }

    override fun createObserver() {
        model.observeHints(this, this)
        cityModel.observeHints(this, this)
        cityModel.cityBean.observe(this) {
            // Opens the picker only for the tap that started the load.
            if (pickOnLoad) {
                pickOnLoad = false
                pickArea()
            }
        }
        // Only true closes the screen; false keeps the form open.
        model.saved.observe(this) { if (it) finish() }
    }

    /**
     * Nothing is loaded up front; the region tree is fetched on the first tap.
     */
    override fun loadData() {}
}
