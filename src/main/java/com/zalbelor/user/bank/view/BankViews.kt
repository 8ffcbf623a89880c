/*
 * Compose pieces for the bank card screens that read ViewModel LiveData directly. asState turns a
 * LiveData into Compose state so its changes recompose the UI. WalletField writes each keystroke
 * back into the LiveData it shows. BankList and InputBankInfo build the list screen and the form
 * screen from these parts.
 */
package com.zalbelor.user.bank.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.alvotia.base.compose.ThemeColors
import com.zalbelor.user.bank.BankViewModel
import com.zalbelor.user.bank.fragment.BankAddModel
import com.zalbelor.user.bean.BankBean

/** The value of this LiveData as Compose state, following it while shown. */
@Composable
fun <T> LiveData<T>.asState(): State<T?> {
    // The state is keyed by this LiveData and starts from its current value, which may be null. It
    // is recreated if a different LiveData is passed.
    val state = remember(this) { mutableStateOf(value) }
    DisposableEffect(this) {
        val observer = Observer<T> { state.value = it }
        // observeForever ignores lifecycles, so removing the observer in onDispose is what stops
        // updates once the composable leaves.
        observeForever(observer)
        onDispose { removeObserver(observer) }
    }
    return state
}

/** A title row with a back action. */
@Composable
fun WalletTitle(title: String, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Text("返回", Modifier.clickable(onClick = onBack), color = ThemeColors.textSecondary())
        // The title takes the remaining width and is centred within it.
        Text(title, Modifier.weight(1f).padding(end = 30.dp), fontSize = 17.sp, color = ThemeColors.textPrimary(),
            textAlign = androidx.compose.ui.text.style.TextAlign.Center)
    }
}

/** A labelled one-line input bound to [data]. */
@Composable
fun WalletField(label: String, data: MutableLiveData<String>, keyboard: KeyboardType = KeyboardType.Text) {
    // A null LiveData value shows as an empty field.
    val value = data.asState().value ?: ""
    // Each edit sets data.value, and the asState observer feeds that back into value. The LiveData
    // is therefore the only holder of the text, and the form model reads it from there.
    OutlinedTextField(value, { data.value = it }, Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 5.dp),
        label = { Text(label) }, singleLine = true, keyboardOptions = KeyboardOptions(keyboardType = keyboard))
}

/** The user's cards; a tap calls [onPick], the button opens the card form. */
@Composable
fun BankList(viewModel: BankViewModel, onAdd: () -> Unit, onPick: (BankBean) -> Unit, onBack: () -> Unit) {
    // Shows no cards until bankList has a value.
    val cards = viewModel.bankList.asState().value ?: emptyList()
    Column(Modifier.fillMaxSize()) {
        // isSelect() is read as a plain value, not through asState, so this title reflects the
        // flag at the time of composition.
        WalletTitle(if (viewModel.isSelect().value) "选择银行卡" else "我的银行卡", onBack)
        LazyColumn(Modifier.weight(1f)) {
            // Rows are keyed by card id, so ids must be unique within the list.
            items(cards, key = { it.id }) { card ->
                Row(Modifier.fillMaxWidth().padding(15.dp, 6.dp).background(Color(0xFFF5F5F5))
                    .clickable { onPick(card) }.padding(15.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(card.bank_name, color = ThemeColors.textPrimary())
                        // Only the last four characters follow the mask; a number shorter than
                        // four is shown whole.
                        Text("**** **** **** " + card.bank_number.takeLast(4), color = ThemeColors.textSecondary())
                    }
                }
            }
        }
        Button(onAdd, Modifier.fillMaxWidth().padding(15.dp)) { Text("添加银行卡") }
    }
}

/** The card form of [viewModel]; submitting adds the card. */
@Composable
fun InputBankInfo(viewModel: BankAddModel, onBack: () -> Unit) {
    Column(Modifier.fillMaxSize()) {
        WalletTitle("添加银行卡", onBack)
        WalletField("持卡人", viewModel.trueName)
        WalletField("卡号", viewModel.number, KeyboardType.Number)
        WalletField("开户银行", viewModel.bankName)
        WalletField("预留手机号", viewModel.phone, KeyboardType.Phone)
        // The button only calls add; the empty-field check and the request happen in BankAddModel.
        Button({ viewModel.add() }, Modifier.fillMaxWidth().padding(15.dp)) { Text("确认添加") }
    }
}

/** The note shown where a company (public) account would be added: only personal cards are taken here. */
@Composable
fun AddBankForPublic() {
    Text("对公账户暂不支持添加", Modifier.padding(15.dp), color = ThemeColors.textSecondary())
}
