/*
 * Sends a checkpoint's picture to an OCR service when invoked and routes the outcome back through
 * the presenter. It takes the presenter, audit id and row position from the consumer. It picks the
 * file and endpoint from the presenter's gauge mode, then subscribes the OCR call with a
 * CheckpointOptionConsumer for the result and a CheckpointErrorConsumer for failures.
 */
package com.valbelix.qinspect.ui.inspection.checkpoint

import com.valbelix.qinspect.model.latestconfig.CheckpointResponse
import java.io.File
import util.applySchedulers
import app.checkpoint.CheckpointErrorConsumer
import app.checkpoint.CheckpointOptionConsumer
import app.checkpoint.PictureSaveConsumer

class SavePictureAction(
    private val consumer: PictureSaveConsumer,
    private val dbCheckpointResponse: CheckpointResponse
) : () -> Unit {
    override fun invoke() {
        val presenter: CheckpointPresenter = consumer.presenter

        val auditId: String? = consumer.auditId
        val response: CheckpointResponse = dbCheckpointResponse
        val position = consumer.position

        // Without a view, a picture file or a composite disposable the action quietly does
        // nothing; a response without a picture throws.
        val view = presenter.view ?: return
        val picture = response.picture!!
        var file: File = view.getPictureFile(auditId, picture) ?: return
        val url: String
        // In gauge mode the response's picture must still resolve, but gauge.jpeg is sent to the
        // gauge endpoint; otherwise the picture goes to the LCD endpoint.
        if (presenter.isGaugeMode) {
            val gaugeView = presenter.view ?: return
            file = gaugeView.getPictureFile(auditId, "gauge.jpeg") ?: return
            val gaugeUrl = "http://ocr.example:9092/mtc/ocr/gauge"
            url = gaugeUrl
        } else {
            val lcdUrl = "http://ocr.example:9092/mtc/ocr/lcd"
            url = lcdUrl
        }
        val disposable = presenter.compositeDisposable ?: return
        disposable.add(
            presenter.checkpointUseCase.getOCR(url, file)
                .applySchedulers()
                .subscribe(
                    CheckpointOptionConsumer<Any>(
                        presenter, response, position
                    ),
                    CheckpointErrorConsumer<Any>(presenter)
                )
        )
    }
}
