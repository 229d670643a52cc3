/*
 * Drives the checkpoint screen of an inspection: it loads, saves and shows the stored response for
 * each checkpoint, counts how often each option was chosen, and decides which dependent
 * checkpoints are shown. Each use case call runs on the schedulers set by applySchedulers and is
 * added to compositeDisposable, so when that is null no request is made at all. A saved answer
 * flows from fetchAndShowResponse into evaluateDisplayRules, which tests the JavaScript display
 * expressions of allCheckpoints against it, rebuilds visibleCheckpoints, parses their rules and
 * hands the list to the view.
 */
package com.valbelix.qinspect.ui.inspection.checkpoint

import android.util.Log
import com.google.gson.Gson
import com.valbelix.qinspect.model.CommentAndPictureRule
import com.valbelix.qinspect.model.latestconfig.Checkpoint
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse
import com.valbelix.qinspect.ui.base.BasePresenter
import javax.inject.Inject
import java.util.concurrent.TimeUnit
import org.mozilla.javascript.NativeObject
import org.mozilla.javascript.ScriptableObject
import script.ScriptEngineProvider
import app.defect.usecase.AuditUseCase
import app.defect.usecase.AuditorsUseCase
import app.defect.usecase.CheckpointResponseUseCase
import app.defect.usecase.QueryUseCase
import util.applySchedulers
import app.checkpoint.CheckpointPresenterContract
import app.checkpoint.CheckpointView

class CheckpointPresenter @Inject constructor(
    val checkpointResponseUseCase: CheckpointResponseUseCase,
    val checkpointUseCase: QueryUseCase,
    val auditsListUseCase: AuditUseCase,
    val userUseCase: AuditorsUseCase
) : BasePresenter<CheckpointView>(), CheckpointPresenterContract {

    /**
     * Every checkpoint whose display expression may be evaluated; evaluateDisplayRules reads it
     * but never changes it.
     */
    @JvmField var allCheckpoints = arrayListOf<Checkpoint>()
    /**
     * The checkpoints currently shown; evaluateDisplayRules appends newly matching ones at the end
     * and removes ones that stop matching, so the order survives across calls.
     */
    @JvmField var visibleCheckpoints = arrayListOf<Checkpoint>()
    var selectedCheckpoint: Checkpoint? = null
    var selectedPosition: Int? = null
    /**
     * Read by SavePictureAction to choose the gauge picture and OCR endpoint instead of the LCD
     * one.
     */
    var isGaugeMode = false
    var isSaving = false
    @JvmField val logTag: String = CheckpointPresenter::class.java.name

    /**
     * Writes the response first, then shows it at row cpidx; the display rules are re-run only
     * after a successful write.
     */
    public fun fetchAndShowResponse(
        checkpointResponse: CheckpointResponse,
        cpidx: Int,
        fetchNextLevelCheckpoints: Boolean,
        currentCheckpoint: Checkpoint
    ) {
        compositeDisposable?.add(
            checkpointResponseUseCase.updateCheckpointResponse(checkpointResponse)
                .applySchedulers()
                .subscribe(
                    { response: CheckpointResponse ->
                        val nonNullResponse: CheckpointResponse = response
                        view?.showResponse(nonNullResponse, cpidx)
                        view?.hideLoading()
                        // A negative cpidx skips the rules step even when
                        // fetchNextLevelCheckpoints is true.
                        if (fetchNextLevelCheckpoints && cpidx >= 0 && (currentCheckpoint.predicate != null || currentCheckpoint.predicate == 1)) {
                            // The answer must be attached first, because evaluateDisplayRules
                            // reads it from checkpoint.checkpointResponse rather than from the
                            // saved result.
                            currentCheckpoint.checkpointResponse = nonNullResponse
                            this.evaluateDisplayRules(currentCheckpoint)
                        }
                    },
                    { error ->
                        view?.hideLoading()
                        // On failure the loading indicator is still hidden, no response is shown
                        // and the error is only logged.
                        val tag = logTag
                        "CheckpointResponse ${error.message}".also {
                            Log.e(tag, it)
                        }
                    }
                )
        )
    }

    /**
     * Counts answers per option value across checkpoints of view type 1 in two passes. Example:
     * options A and B with answers A, A and C give A=2, B=0, C=1, since answers outside the option
     * list are counted too.
     */
    override fun countOptionValues(checkpointList: List<Checkpoint>) {

        val optionCountMap = mutableMapOf<String, Int>()
        checkpointList.forEach {

            if (it.viewType == 1) {
                if (it.checkpointOptionTypes?.isNotEmpty() == true) {
                    it.checkpointOptionTypes?.forEach {
                        if (it.options?.isNotEmpty() == true) {
                            it.options?.forEach {
                                // Seeding each option name with 0 makes unchosen options appear in
                                // the result; a null option name throws here.
                                optionCountMap[it.name!!] = 0
                            }
                        }
                    }
                }
            }
        }

        checkpointList.forEach {

            if (it.viewType == 1) {
                if (it.checkpointResponse != null) {
                    if (it.checkpointResponse?.optionValue != null) {
                        val optionValue = it.checkpointResponse?.optionValue!!
                        if (optionCountMap.containsKey(optionValue)) {
                            // Reads the current count, adds one and writes it back under the same
                            // key.
                            optionCountMap[optionValue]?.plus(1)?.let { it1 ->
                                optionCountMap.put(optionValue, it1)
                            }
                        } else {
                            optionCountMap.put(optionValue, 1)
                        }
                    }
                }
            }
        }
        view?.showOptionCounts(optionCountMap)
    }

    override fun onStop() {
        view?.dismissDialogs()
    }

    /**
     * A null checkpoint does nothing, and a missing uuid or category uid throws before any
     * request; a null result or an error leaves the row unchanged.
     */
    public fun loadCheckpointResponse(cp: Checkpoint?, auditId: String, cpidx: Int) {
        if (cp == null)
            return
        compositeDisposable?.add(
            checkpointResponseUseCase.getCheckpointResponse(
                auditId,
                cp.uuid!!,
                cp.checkpointCategoryUid!!
            )
                .applySchedulers()
                .subscribe(
                    { r ->
                        if (r != null) {
                            view?.showResponse(r, cpidx)
                        }
                    },
                    { it.printStackTrace() })
        )
    }

    // Shows or hides the dependent checkpoints whose display expression matches this checkpoint's answer
    fun evaluateDisplayRules(checkpoint: Checkpoint) {

        // Any predicate other than null or 0 passes, but only 1 contributes an answer; other
        // values just refresh the shown list.
        if (checkpoint.predicate == null || checkpoint.predicate == 0) {
            return
        }

        // Maps the answering checkpoint's code, or its uuid when it has no code, to its chosen
        // option value; while no option is chosen it stays empty and no visibility changes.
        val map = mutableMapOf<String,String>()

        if (checkpoint.predicate != null && checkpoint.predicate == 1) {
            if (checkpoint.checkpointResponse?.optionValue?.isNullOrEmpty() == false ) {
                checkpoint.code?.let {
                    map[it] = checkpoint.checkpointResponse!!.optionValue!!
                } ?:run {
                    map[checkpoint.uuid!!] = checkpoint.checkpointResponse!!.optionValue!!
                }
            }
        }
        allCheckpoints.forEach {
            if (it.displayExpr.isNullOrEmpty() == false && map.isNotEmpty()) {
                val code = it.code ?: it.uuid!!
                val expr = it.displayExpr!!
                var result : Boolean
                result = try {
                    val jsMap: ScriptableObject = NativeObject()
                    map.forEach { (key, value) ->
                        jsMap.defineProperty(key, value, ScriptableObject.READONLY)
                    }
                    // Each expression sees code, the dependent checkpoint's own code or uuid, and
                    // map, a read-only JavaScript object keyed like the Kotlin map.
                    ScriptEngineProvider.scriptEngine?.put("code", code)
                    ScriptEngineProvider.scriptEngine?.put("map", jsMap)
                    // A missing engine or a non-Boolean result throws on this cast and is caught
                    // below, so the checkpoint counts as not matching and is hidden.
                    val evalResult = ScriptEngineProvider.scriptEngine?.eval(expr) as Boolean
                    println("Response: $evalResult")
                    evalResult
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                if (result) {
                    // The contains checks keep each checkpoint in the list at most once.
                    if (!visibleCheckpoints.contains(it)) {
                        visibleCheckpoints.add(it)
                    }
                } else {
                    if (visibleCheckpoints.contains(it)) {
                        visibleCheckpoints.remove(it)
                    }
                }
            }
        }

        // With nothing visible the view gets the empty state instead; more than five rows also
        // shows a hint.
        if (visibleCheckpoints.isNotEmpty()) {
            // Rules are parsed before the list is shown, so each shown checkpoint carries its
            // parsed comment and picture rules.
            parseRuleJson(visibleCheckpoints)
            view?.showCheckpoints(visibleCheckpoints)
            if (visibleCheckpoints.size > 5) {
                view?.showLargeListHint()
            }
            return
        }
        view?.showNoCheckpoints()
    }

    /**
     * Turns the JSON comment and picture rules of each checkpoint into CommentAndPictureRule
     * objects; a null or empty rule leaves any earlier DTO in place, and malformed JSON throws out
     * of the loop.
     */
    fun parseRuleJson(checkpoints: ArrayList<Checkpoint>) {
        checkpoints.forEach {
            if (!it.commentRule.isNullOrEmpty()) {
                it.commentRuleDTO = Gson().fromJson(it.commentRule, CommentAndPictureRule::class.java)
            }
            if (!it.pictureRule.isNullOrEmpty()) {
                it.pictureRuleDTO = Gson().fromJson(it.pictureRule, CommentAndPictureRule::class.java)
            }
        }
    }

    /**
     * Saves the response and shows the stored result; a negative cpidx saves without updating any
     * row, and errors are only printed.
     */
    fun updateResponse(checkpointResponse: CheckpointResponse, cpidx: Int) {
        compositeDisposable?.add(
            checkpointResponseUseCase.saveResponse(checkpointResponse)
                .applySchedulers()
                .subscribe(
                    {

                        if (cpidx >= 0) {
                            view?.showResponse(it, cpidx)
                        }
                    },
                    { it.printStackTrace() })
        )
    }

    /**
     * Stores a typed value as the option value of the checkpoint's response, creating a response
     * with the audit and checkpoint identifiers when none is stored yet.
     */
    fun saveOrUpdateInput(checkpoint: Checkpoint, input: String, auditId: String, itemUpdate: Boolean) {

        // The lookup starts 200 ms after subscription.
        val delayMillis = 200L
        compositeDisposable?.add(
            checkpointResponseUseCase.getCheckpointResponse(
                auditId,
                checkpoint.uuid!!,
                checkpoint.checkpointCategoryUid!!
            )
                .delaySubscription(delayMillis, TimeUnit.MILLISECONDS).applySchedulers()
                .subscribe(
                    { result ->
                        var checkpointResponse: CheckpointResponse

                        // A stored response with no checkpoint uid counts as absent and is
                        // replaced by a new one.
                        if (result == null || result.checkpointUid.isNullOrEmpty()) {
                            checkpointResponse = CheckpointResponse().apply {
                                this.auditId = auditId
                                checkpointCode = checkpoint.code
                                checkpointUid = checkpoint.uuid
                                checkpointCategoryUid = checkpoint.checkpointCategoryUid
                                checkpointCategoryName = checkpoint.checkpointCategoryName
                            }
                        } else {
                            checkpointResponse = result
                        }
                        checkpointResponse.optionValue = input
                        if (itemUpdate) {
                            checkpointResponseUseCase.saveResponse(checkpointResponse)
                        } else {
                            checkpointResponseUseCase.saveResponse(checkpointResponse)
                        }
                    },
                    { it.printStackTrace() })
        )
    }

}
