/*
 * Treats non-empty text on the global summary screen as a new offer quantity. It stores the
 * quantity on the audit's design code and on every design code, then saves the audit and the
 * summary response. Last, it rebuilds the summary and passes it to the presenter's refresh
 * consumer.
 */
package com.valbelix.qinspect.ui.inspection.globalSummary

import io.reactivex.Single
import app.summary.GlobalSummaryFragment
import app.summary.SilentSummaryErrorConsumer
import app.summary.SummaryRefreshConsumer

internal class GlobalSummaryFragmentOnTextChanged(private val fragment: GlobalSummaryFragment) : (String) -> Unit {
    override fun invoke(input: String) {
        val presenter = fragment.globalSummaryPresenter
        val auditId = fragment.auditId
        val configuration = fragment.configuration
        // Empty input does nothing, and non-numeric input makes toLong throw.
        if (input.isNotEmpty()) {
            // Nothing is updated when the presenter has no composite disposable.
            presenter.compositeDisposable?.let { disposable ->
                val useCase = presenter.globalSummaryUseCase
                val foundAudit = useCase.auditsListUseCase.findAudit(auditId)
                foundAudit._designcode?.offerQty = input.toLong()
                for (designcode in foundAudit.designcodes!!) {
                    designcode.offerQty = foundAudit._designcode?.offerQty!!
                }
                foundAudit.designcodes = foundAudit.designcodes
                useCase.auditsListUseCase.updateAudit(foundAudit)


                val summaryResponse = useCase.getSummaryResponse(foundAudit.auditId)!!
                summaryResponse.offeredQty = foundAudit._designcode?.offerQty?.toInt()
                useCase.saveSummaryResponse(summaryResponse)

                // buildSummary is awaited on the calling thread with blockingGet, then wrapped
                // again so the presenter's consumers can subscribe to it.
                val summary = Single.just(useCase.buildSummary(foundAudit, configuration).blockingGet())
                disposable.add(summary.subscribe(
                        SummaryRefreshConsumer<Any>(presenter),
                        SilentSummaryErrorConsumer.INSTANCE
                ))
            }
        }
    }
}
