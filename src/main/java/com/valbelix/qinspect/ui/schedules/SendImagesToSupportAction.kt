/*
 * Runs as the doFinally step of SchedulePresenter.sendImagesToSupport. It mails the zip held by
 * the shared Ref through ImageEmailTask and reports the result to the view. The mail outcome
 * becomes a Status: code 200 on success, 400 on any Exception. That Status is then delivered
 * through a Single, so the view calls pass through applySchedulers.
 */
package com.valbelix.qinspect.ui.schedules

import app.defect.usecase.ImageEmailTask
import com.valbelix.qinspect.model.Audit
import com.valbelix.qinspect.model.Status
import io.reactivex.Single
import util.applySchedulers
import kotlin.jvm.internal.Ref
import java.io.File

class SendImagesToSupportAction(
    presenter: SchedulePresenter,
    audit: Audit,
    destZipFile: Ref.ObjectRef<File?>
) : () -> Unit {

    private val audit = audit
    private val destZipFile = destZipFile

    private val presenter = presenter

    override fun invoke() {
        // Nothing is mailed when the presenter has no compositeDisposable.
        presenter.compositeDisposable?.let { disposable ->
            val file = File(destZipFile.element?.absolutePath!!)
            val status = try {
                ImageEmailTask(presenter.supportUseCase, audit, file).execute()
                Status("200", "Successfully database sent")
            } catch (e: Exception) {
                Status("400", "")
            }
            disposable.add(
                Single.just(status)
                    .applySchedulers()
                    .subscribe(
                        {
                            // Only the code is checked; a 400 both logs the failure and shows an
                            // error.
                            if (it.code == "200") {
                                presenter.view?.logInfo("SchedulePresenter", "images sent success")
                            } else {
                                presenter.view?.logInfo("SchedulePresenter", "images sent failed")
                                presenter.view?.showError("images sent failed")
                            }
                        },
                        {
                            presenter.view?.showError("images sent failed")
                            presenter.view?.logError(
                                "SchedulePresenter",
                                StringBuilder("images sent failed ").append(it)
                                    .append(Unit).toString()
                            )
                        }
                    )
            )
        }
    }
}
