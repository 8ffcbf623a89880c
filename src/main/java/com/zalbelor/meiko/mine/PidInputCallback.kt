/*
 * Passes the inviter code typed into the dialog to viewModel.bindPid.
 */
package com.zalbelor.meiko.mine

internal class PidInputCallback(private val fragment: MeFragment) : (String) -> Unit {

    override fun invoke(code: String) {
        fragment.viewModel.bindPid(code)
    }

}
