/*
 * Exposes a reusable composable lambda that renders AddBankForPublic with no arguments.
 */
package com.zalbelor.user.bank.fragment

import androidx.compose.runtime.Composable
import com.zalbelor.user.bank.view.AddBankForPublic

object InputBankComposables {
    val contentLambda: @Composable () -> Unit = { AddBankForPublic() }
}
