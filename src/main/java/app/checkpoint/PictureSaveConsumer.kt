/*
 * Attaches a picture to a checkpoint's response, creating the response when none is stored, and
 * passes it to CheckpointPresenter.updateResponse. It then finishes by the presenter's mode. With
 * isSaving, it also writes the option value and pushes the response to the view. In gauge mode it
 * schedules a SavePictureAction after 500 ms; otherwise it only clears the loading state.
 */
package app.checkpoint

import util.ViewUtils
import com.valbelix.qinspect.model.latestconfig.Checkpoint
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse
import com.valbelix.qinspect.ui.inspection.checkpoint.CheckpointPresenter
import com.valbelix.qinspect.ui.inspection.checkpoint.SavePictureAction
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

class PictureSaveConsumer (val presenter: CheckpointPresenter, val auditId: String, private val checkpoint: Checkpoint, private val picture: String, val position: Int, private val optionValue: String) : Consumer<CheckpointResponse?> {
    override fun accept(response: CheckpointResponse?) {
        val checkpointResponse: Ref.ObjectRef<CheckpointResponse?> = Ref.ObjectRef<CheckpointResponse?>()
        // A null response or one with an empty checkpointUid is replaced by a new one built from
        // the checkpoint.
        checkpointResponse.element = if (response != null && !response.checkpointUid.isNullOrEmpty()) {
            response
        } else {
            //New checkpoint response
            CheckpointResponse().apply {
                auditId = this@PictureSaveConsumer.auditId
                checkpointCode = checkpoint.code
                checkpointUid = checkpoint.uuid
                checkpointCategoryUid = checkpoint.checkpointCategoryUid
                checkpointCategoryName = checkpoint.checkpointCategoryName
            }
        }
        checkpointResponse.element.also {
            //Upading image to the checkpoint
            it!!.picture = picture
        }

        presenter.updateResponse(checkpointResponse.element!!, position)

        if (presenter.isSaving) {
            run {
                var optionValue = optionValue
                // For this one checkpoint uuid a non-empty value is read as a whole number and
                // divided by ten, so "253" becomes "25.3". A non-numeric value throws, is logged
                // and stays unchanged.
                if(checkpoint.uuid == "1610434305" && optionValue.isNotEmpty()) {
                    try {
                        val af = optionValue.toLong()/10.0
                        optionValue = af.toString()
                    } catch (ex: Exception){
                        ex.printStackTrace()
                    }
                }
                checkpointResponse.element?.optionValue = optionValue
            }
            presenter.getView()?.updateResponse(checkpointResponse.element!!, position)
            presenter.getView()?.setLoading(false)
        } else {
            if (presenter.isGaugeMode) {
                // Loading is not cleared in this branch; the delayed action receives this consumer
                // and the response.
                ViewUtils.delay(500, Runnable(SavePictureAction(this, checkpointResponse.element!!)))
            } else {
                presenter.getView()?.setLoading(false)
            }
        }
    }

}
