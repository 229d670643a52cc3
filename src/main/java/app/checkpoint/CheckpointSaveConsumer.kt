/*
 * Receives the stored response for a checkpoint, or null, and writes the chosen option value and
 * uid into it. It then hands the response to CheckpointPresenter.updateResponse with the row
 * position. The secondary constructor wraps plain strings in Ref holders, so both forms end in the
 * same accept.
 */
package app.checkpoint

import com.valbelix.qinspect.model.latestconfig.Checkpoint
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse
import com.valbelix.qinspect.ui.inspection.checkpoint.CheckpointPresenter
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

internal class CheckpointSaveConsumer (
    private val presenter: CheckpointPresenter,
    private val auditId: String,
    private val checkpoint: Checkpoint,
    private val optionValueRef: Ref.ObjectRef<String?>,
    private val optionUidRef: Ref.ObjectRef<String?>,
    private val position: Int) : Consumer<CheckpointResponse?> {

    /** The picked value and uid as plain strings. */
    constructor(presenter: CheckpointPresenter, auditId: String, checkpoint: Checkpoint, optionValue: String?, optionUid: String?, position: Int) :
        this(presenter, auditId, checkpoint, Ref.ObjectRef<String?>().also { it.element = optionValue },
            Ref.ObjectRef<String?>().also { it.element = optionUid }, position)

    override fun accept(response: CheckpointResponse?) {
        // A response with a null or empty checkpointUid counts as missing. A fresh one is built
        // from the audit id and the checkpoint's code, uuid and category fields, and the incoming
        // object is ignored.
        val response = if (response != null && !response.checkpointUid.isNullOrEmpty()) {
            response
        } else {
            //New checkpoint response
            val checkpointResponse = CheckpointResponse()
            checkpointResponse.auditId = auditId
            checkpointResponse.checkpointCode = checkpoint.code
            checkpointResponse.checkpointUid = checkpoint.uuid
            checkpointResponse.checkpointCategoryUid = checkpoint.checkpointCategoryUid
            checkpointResponse.checkpointCategoryName = checkpoint.checkpointCategoryName
            checkpointResponse
        }
        //Updating value to the checkpoint
        response.optionValue = optionValueRef.element
        response.optionUid = optionUidRef.element
        presenter.updateResponse(response, position)
    }

}
