/*
 * Turns off the view's refreshing indicator when invoked; does nothing without a view.
 */
package com.valbelix.qinspect.ui.schedules

internal class StopRefreshingAction(
    presenter: SchedulePresenter
) : () -> Unit {

    private val presenter = presenter

    override fun invoke() {
        presenter.view?.setRefreshing(false)
    }
}
