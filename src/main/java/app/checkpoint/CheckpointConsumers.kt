package app.checkpoint

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.valbelix.qinspect.model.Audit
import com.valbelix.qinspect.model.latestconfig.Checkpoint
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionTypeOption
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse
import com.valbelix.qinspect.ui.inspection.checkpoint.CheckpointPresenter
import io.reactivex.Single
import io.reactivex.functions.Consumer

/*
 * The consumers of the checkpoint tab's saves: each gets the stored response of one checkpoint (or
 * an empty one when none is stored), changes it and saves it through the presenter, which then
 * redraws the row.
 */

/** The stored response of the checkpoint, or a new one for it when none is stored yet. */
fun responseFor(auditId: String, checkpoint: Checkpoint, response: CheckpointResponse?): CheckpointResponse {
    if (response != null && !response.checkpointUid.isNullOrEmpty()) {
        return response
    }
    val checkpointResponse = CheckpointResponse()
    checkpointResponse.auditId = auditId
    checkpointResponse.checkpointCode = checkpoint.code
    checkpointResponse.checkpointUid = checkpoint.uuid
    checkpointResponse.checkpointCategoryUid = checkpoint.checkpointCategoryUid
    checkpointResponse.checkpointCategoryName = checkpoint.checkpointCategoryName
    return checkpointResponse
}

/** The response stored for this checkpoint of the audit (an empty response when there is none). */
fun app.defect.usecase.CheckpointResponseUseCase.getCheckpointRecord(
    checkpointUid: String?,
    checkpoint: Checkpoint,
    auditId: String,
    @Suppress("UNUSED_PARAMETER") uuid: String?
): Single<CheckpointResponse> =
    getCheckpointResponse(auditId, checkpointUid!!, checkpoint.checkpointCategoryUid!!)

/**
 * A change to the stored response of a checkpoint row (or a new response when none is stored),
 * saved through the presenter, which then refreshes the row.
 */
abstract class ResponseEditConsumer(
    private val presenter: CheckpointPresenter,
    private val auditId: String,
    private val checkpoint: Checkpoint,
    private val position: Int
) : Consumer<CheckpointResponse> {
    abstract fun edit(response: CheckpointResponse)

    override fun accept(stored: CheckpointResponse) {
        val response = responseFor(auditId, checkpoint, stored)
        edit(response)
        presenter.updateResponse(response, position)
    }
}

/** Deleting the picture of a checkpoint from the image dialog: the response keeps no picture. */
class PhotoDeleteConsumer(presenter: CheckpointPresenter, auditId: String, checkpoint: Checkpoint, position: Int) :
    ResponseEditConsumer(presenter, auditId, checkpoint, position) {
    override fun edit(response: CheckpointResponse) {
        response.picture = null
    }
}

/** The clear icon of a date row: the response keeps no value. */
class RemoveResponseConsumer(presenter: CheckpointPresenter, auditId: String, checkpoint: Checkpoint, position: Int) :
    ResponseEditConsumer(presenter, auditId, checkpoint, position) {
    override fun edit(response: CheckpointResponse) {
        response.optionValue = null
    }
}

/** The date (or date and time) picked for a date row becomes the response's value. */
class VendorSuccess(
    presenter: CheckpointPresenter,
    auditId: String,
    checkpoint: Checkpoint,
    private val date: String,
    position: Int
) : ResponseEditConsumer(presenter, auditId, checkpoint, position) {
    override fun edit(response: CheckpointResponse) {
        response.optionValue = date
    }
}

/** The comment dialog's text and highlight flag are saved on the response. */
class UseCase(
    presenter: CheckpointPresenter,
    auditId: String,
    checkpoint: Checkpoint,
    private val comments: String,
    private val highlight: Boolean,
    position: Int
) : ResponseEditConsumer(presenter, auditId, checkpoint, position) {
    override fun edit(response: CheckpointResponse) {
        response.comment = comments
        response.highlight = highlight
    }
}

/** The audit of the tab is loaded: the list is built and its checkpoints are queried. */
class AuditCheckpointsConsumer(private val presenter: CheckpointPresenter) : Consumer<Audit> {
    override fun accept(audit: Audit) {
        presenter.view?.setAudit(audit)
        presenter.view?.initView()
    }
}

/** A picture that could not be saved: the progress closes and the error is logged. */
class PictureSaveErrorConsumer(private val presenter: CheckpointPresenter) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        presenter.view?.setLoading(false)
        error.printStackTrace()
    }
}

/** The failures of the loads and saves above are logged only. */
object PhotoDeleteErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) = error.printStackTrace()
}

object RemoveResponseErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) = error.printStackTrace()
}

object VendorError : Consumer<Throwable> {
    override fun accept(error: Throwable) = error.printStackTrace()
}

object CommentSaveErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) = error.printStackTrace()
}

object AuditCheckpointsErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) = error.printStackTrace()
}

object AuditByIdRetry : Consumer<Throwable> {
    override fun accept(error: Throwable) = error.printStackTrace()
}

/** Gson type of the option list that the option picker returns. */
class AuditByIdSuccess : TypeToken<List<CheckpointOptionTypeOption>>()

/** The answer counts per option name, shown by the count buttons. */
class CountAdapter : RecyclerView.Adapter<CountAdapter.CountViewHolder>() {
    var counts: LinkedHashMap<String, Int> = LinkedHashMap()

    class CountViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountViewHolder =
        CountViewHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: CountViewHolder, position: Int) {
        val entry = counts.entries.elementAt(position)
        holder.itemView.findViewById<TextView>(android.R.id.text1).text = "${entry.key}: ${entry.value}"
    }

    override fun getItemCount(): Int = counts.size
}
