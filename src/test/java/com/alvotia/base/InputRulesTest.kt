/*
 * Runs under Robolectric so that real EditText and MotionEvent objects can be used. Each filter is
 * put on its own field, and text is appended or deleted the way typing would change it before the
 * resulting text is compared. The keyboard check lays out a 100x50 field and feeds it touches
 * inside it and below it.
 */
package com.alvotia.base

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import com.alvotia.base.utils.DecimalInputFilter
import com.alvotia.base.utils.MoneyInputFilter
import com.alvotia.base.utils.SoftInputHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The money and decimal input filters, and when a touch hides the keyboard. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InputRulesTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun field(filter: DecimalInputFilter) = EditText(app).apply { filters = arrayOf(filter) }

    @Test
    fun moneyKeepsAtMostTwoDecimalsAndNoLonePoint() {
        val money = field(MoneyInputFilter())
        // A point typed into an empty field would stand alone, so it is refused and the field
        // stays empty.
        money.append(".")
        assertEquals("", money.text.toString())
        money.append("12.3")
        // "4" makes a second decimal and is kept; the "5" after it would make a third and is
        // refused, leaving 12.34.
        money.append("4")
        money.append("5")
        assertEquals("12.34", money.text.toString())
        // deleting the digits before the point would leave ".34": refused
        money.text.delete(0, 2)
        assertEquals("12.34", money.text.toString())
        // Removing ".34" first leaves "12", after which deleting both digits is allowed and
        // empties the field.
        money.text.delete(2, 5)
        money.text.delete(0, 2)
        assertEquals("", money.text.toString())
    }

    @Test
    fun zeroDecimalsTakesWholeNumbersOnly() {
        val count = field(DecimalInputFilter(0))
        count.append("30")
        // With zero decimals allowed, both the point and the letter are refused, so "30" stays.
        count.append(".")
        count.append("a")
        assertEquals("30", count.text.toString())
    }

    @Test
    fun aTouchOutsideTheFocusedTextFieldHidesTheKeyboard() {
        val edit = EditText(app).apply { layout(0, 0, 100, 50) }
        val inside = touch(50f, 25f)
        val outside = touch(50f, 80f)
        assertFalse(SoftInputHelper.shouldHideSoftInput(edit, inside))
        assertTrue(SoftInputHelper.shouldHideSoftInput(edit, outside))
        // A plain View is not a text field, so a touch outside it gives false, and so does a null
        // view.
        assertFalse(SoftInputHelper.shouldHideSoftInput(View(app).apply { layout(0, 0, 100, 50) }, outside))
        assertFalse(SoftInputHelper.shouldHideSoftInput(null, outside))
    }

    private fun touch(x: Float, y: Float): MotionEvent {
        val now = SystemClock.uptimeMillis()
        return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0)
    }
}
