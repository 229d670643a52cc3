/*
 * Shows a date picker seeded with the current date and hands the picked date back to the caller.
 * The date is formatted as year, two-digit month and two-digit day joined by hyphens. Depending on
 * the IS_NEED_TIME extra, it then either opens a time picker or returns the date with the
 * ITEM_POSITION extra. The order of steps is: initViews injects datePresenter, createPresenter
 * hands it to the base class, and the presenter's call to close() finally runs setupView.
 */
package com.valbelix.qinspect.ui.dialogs.date

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.view.Window
import android.widget.DatePicker
import com.valbelix.qinspect.App
import com.valbelix.qinspect.R
import app.mvp.PresenterContract
import com.valbelix.qinspect.ui.base.BaseActivity
import ui.datetime.DateTimeContract
import ui.datetime.TimeSetHandler
import java.util.Calendar
import javax.inject.Inject

class DateAndTimeActivity : BaseActivity<DateTimeContract, Any>(), DateTimeContract {
    companion object {
        const val defaultValue = 0
    }

    @Inject
    lateinit var datePresenter: DatePresenter

    override fun setupView() {
        // Falls back to -1 when the caller passed no position, and that value is echoed back
        // unchanged in the result.
        val itemPosition = intent.getIntExtra("ITEM_POSITION", -1)
        val needTime = intent.getBooleanExtra("IS_NEED_TIME", false)
        val allowPast = intent.getBooleanExtra("IS_ALLOW_PAST", false)
        val year :Int
        val month:Int
        val day:Int
        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(
            this,
            object : DatePickerDialog.OnDateSetListener {
                override fun onDateSet(
                    view: DatePicker,
                    year: Int,
                    monthOfYear: Int,
                    dayOfMonth: Int
                ) {
                    // The picker's month is zero-based, as in Calendar, so it is shifted by one
                    // and then padded; for example, monthOfYear 2 becomes "03" and monthOfYear 10
                    // becomes "11".
                    val sMonth: String = if ((monthOfYear + 1).toString().length == 1) {
                        "0" + (monthOfYear + 1)
                    } else {
                        (monthOfYear + 1).toString()
                    }

                    // Pads single-digit days, so 7 becomes "07" while 15 stays as it is.
                    val sDay: String = if (dayOfMonth.toString().length == 1) {
                        "0$dayOfMonth"
                    } else {
                        dayOfMonth.toString()
                    }
                    val s = "$year-$sMonth-${sDay}"
                    if (needTime) {
                        // The time picker starts at the current time of day
                        val now = Calendar.getInstance()
                        val hour = now.get(Calendar.HOUR_OF_DAY)
                        val minute = now.get(Calendar.MINUTE)
                        // Uses the 24-hour format; TimeSetHandler receives this activity, the
                        // formatted date and the position.
                        TimePickerDialog(
                            this@DateAndTimeActivity,
                            TimeSetHandler(this@DateAndTimeActivity, s, itemPosition),
                            hour,
                            minute,
                            true
                        ).show()
                    } else {
                        val intent = Intent()
                        intent.putExtra("DATE",s)
                        intent.putExtra("ITEM_POSITION",itemPosition)
                        setResult(RESULT_OK,intent)
                        finish()
                    }
                }
            },
            year,
            month,
            day
        )

        // Despite the flag's name, this caps the selectable range at the current moment, so future
        // dates are blocked.
        if (allowPast) datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
        // Dismissing or cancelling the date dialog ends the activity in date-only mode, with no
        // result if no date was set; in time mode the activity stays open for the time picker.
        datePickerDialog.setOnDismissListener {
            if (!needTime) finish()
        }
    }

    override fun getLayoutResId(): Int {
        // Removes the title bar, which only works if this runs before the window content is set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        return R.layout.empty_linear
    }

    override fun createPresenter(): PresenterContract<DateTimeContract> = datePresenter

    /**
     * Must run before createPresenter, because reading the lateinit datePresenter before injection
     * throws.
     */
    override fun initViews() {
        (application as App).appComponent.injectDateAndTimeActivity(this)
    }

    /**
     * Despite its name, called by the presenter once the view is attached: it opens the pickers.
     */
    override fun close() {
        setupView()
    }
}
