/*
 * Shows the defects of one audit and one defect-type category in a sticky-header list, and sends
 * user actions to the add, edit and delete screens. On resume the audit is fetched through the
 * presenter's use case. onAuditLoaded stores it and asks the presenter for defects, which arrive
 * through showDefects or isEmpty. showDefects also starts a five-second poll of the first listed
 * defect, driven by handler, pollTask and the active flag, and stopped in onStop. The start
 * methods open a dialog activity with the audit id as an extra and pass everything else through
 * AppCache fields.
 */
package app.defect

import android.app.AlertDialog
import android.content.Intent
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.widget.Button
import android.widget.Scroller
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.callback.ResultCallback
import app.defect.dialog.DeleteDefectDialog
import app.mvp.BaseFragment
import androidx.core.content.ContextCompat
import util.ViewUtils
import app.util2.StringHelpers.builderOf
import app.util3.AppCache
import app.defect.DefectView as DefectListView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valbelix.qinspect.App
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Audit
import com.valbelix.qinspect.model.Defect
import com.valbelix.qinspect.model.MessengerRequestResponseMap
import com.valbelix.qinspect.model.latestconfig.DefectTypeCategory
import com.valbelix.qinspect.ui.inspection.defect.DefectPresenter
import com.valbelix.qinspect.ui.inspection.defect.addDefect.AddDefectDialogActivity
import com.valbelix.qinspect.ui.inspection.defect.addMiscDefect.AddMiscDefectDialogActivity
import javax.inject.Inject
import se.emilsjolander.stickylistheaders.StickyListHeadersListView

/**
 * auditId is used for loading, polling and the reply lookup; addEnabled controls both the floating
 * button and the adapter.
 */
class DefectListFragment(
    private val auditId: String,
    val defectTypeCategory: DefectTypeCategory,
    private val addEnabled: Boolean
) :
    BaseFragment<DefectListView?, Any?>(),
    DefectListView,
    ResultCallback {
    /**
     * Filled by setupViews; because it is lateinit, reading it before injection throws.
     */
    @Inject
    lateinit var mDefectPresenter: DefectPresenter
    private var adapter: DefectAdapter? = null
    /**
     * Set only in onAuditLoaded; every start method reads audit.auditId, so calling one before the
     * audit loads throws UninitializedPropertyAccessException.
     */
    private lateinit var audit: Audit
    private val handler: Handler = Handler()
    /**
     * True while a poll cycle is scheduled; startPolling checks it so a second call does not post
     * pollTask twice, and onStop resets it.
     */
    private var active = false
    /**
     * The defect that pollTask polls; showDefects sets it to the first listed defect, and onResume
     * and onResult restart polling from it.
     */
    private var lastDefectSelected: Defect? = null

    // Re-polls the selected defect every five seconds while one is set.
    private val pollTask: Runnable = object : Runnable {
        override fun run() {
            // The field is read on every tick, so a defect replaced by showDefects is polled on
            // the next tick; once the field is null the task stops posting itself.
            if (lastDefectSelected != null) {
                mDefectPresenter.pollDefect(lastDefectSelected!!, auditId, defectTypeCategory)
                // 5 * 1000 gives a gap of 5000 ms between polls.
                handler.postDelayed(this, (5 * 1000).toLong())
            }
        }
    }

    override fun getLayoutId(): Int
        = R.layout.fragment_defects

    /**
     * Injects mDefectPresenter from the application's component; the cast throws if the activity
     * is null or its application is not App.
     */
    override fun setupViews() {
        (activity?.application as App).appComponent.injectDefectFragment(this)
    }

    override fun releaseViews() {}
    /**
     * Returns the injected instance, so setupViews must have run first.
     */
    override fun createPresenter(): DefectPresenter? {
        return mDefectPresenter
    }

    override fun setupViews2() {
        // The adapter stays null when the fragment has no activity; later calls use ?. or null
        // checks and then do nothing.
        adapter = activity?.let { DefectAdapter(it, this, addEnabled) }
        val recyclerView: StickyListHeadersListView =
            requireView().findViewById(R.id.rcvDefects)
        recyclerView.setAdapter(adapter)
        val fab: FloatingActionButton =
            requireView().findViewById(R.id.fab)
        // With addEnabled false the button is still shown but does not respond to taps.
        fab.isEnabled = addEnabled
        fab.setOnClickListener(FabClickListener(this))
    }

    override fun isEmpty() {
        // Clears the previous list before the empty view is shown, so stale rows do not remain.
        adapter?.defects = ArrayList<Defect>()
        adapter?.notifyDataSetChanged()
        val msg: String = getString(R.string.no_defective_samples)
        val empty: TextView =
            requireView().findViewById(android.R.id.empty)
        empty.text = msg
        val recyclerView: StickyListHeadersListView =
            requireView().findViewById(R.id.rcvDefects)
        // The list view shows this TextView only while the adapter has no rows.
        recyclerView.setEmptyView(requireView().findViewById(android.R.id.empty))
    }

    override fun loadDefects() {
        // The subscription is held in the presenter's composite disposable; the audit goes to
        // AuditConsumer and errors go to AuditListCallbacks, the second subscribe argument.
        mDefectPresenter.compositeDisposable?.add(
            ViewUtils.applySchedulers(
                mDefectPresenter.auditsListUseCase.getAudit(auditId)
            ).subscribe(AuditConsumer(mDefectPresenter), AuditListCallbacks)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so changes made in the dialog activities appear when this
        // fragment comes back.
        loadDefects()
        // startPolling does nothing while active is true, but onStop cleared it, so polling
        // restarts here.
        if (lastDefectSelected != null) {
            startPolling(lastDefectSelected!!)
        }
    }

    override fun onStop() {
        super.onStop()
        active = false
        // Removes any pending tick so no poll runs while stopped; lastDefectSelected is kept for
        // the next resume.
        handler.removeCallbacks(pollTask)
    }

    override fun startAddDefectDialog(defect: Defect, defectTypeCategory: DefectTypeCategory) {
        val intent: Intent = Intent(activity, AddDefectDialogActivity::class.java)
        intent.putExtra("key_audit_id", audit.auditId)
        // startActivity returns before the new activity is created, so the AppCache values written
        // next are in place before its lifecycle starts.
        startActivity(intent)
        AppCache.defectTypeCategory = (defectTypeCategory)
        AppCache.selectedDefect = defect
        // Editing an existing defect passes the defect itself and its imageUrl, while the
        // ForSample methods pass only sampleId.
        AppCache.selectedDefectName = defect.imageUrl
    }

    override fun startAddDefectForSample(
        defectTypeCategory: DefectTypeCategory,
        defect: Defect
    ) {
        val intent: Intent = Intent(activity, AddDefectDialogActivity::class.java)
        intent.putExtra("key_audit_id", audit.auditId)
        startActivity(intent)
        AppCache.defectTypeCategory = (defectTypeCategory)
        AppCache.selectedDefectIdValue = defect.sampleId
    }

    override fun startAddMiscDefectForSample(
        defectTypeCategory: DefectTypeCategory,
        defect: Defect
    ) {
        val intent: Intent = Intent(activity, AddMiscDefectDialogActivity::class.java)
        intent.putExtra("key_audit_id", audit.auditId)
        startActivity(intent)
        AppCache.defectTypeCategory = (defectTypeCategory)
        AppCache.selectedDefectIdValue = defect.sampleId
    }

    override fun startEditMiscDefect(defect: Defect, defectTypeCategory: DefectTypeCategory) {
        val intent: Intent = Intent(activity, AddMiscDefectDialogActivity::class.java)
        intent.putExtra("key_audit_id", audit.auditId)
        startActivity(intent)
        AppCache.defectTypeCategory = (defectTypeCategory)
        AppCache.selectedDefect = defect
        AppCache.selectedDefectName = defect.imageUrl
    }

    override fun startAddDefectWithoutSample(defectTypeCategory: DefectTypeCategory) {
        val intent: Intent = Intent(activity, AddDefectDialogActivity::class.java)
        intent.putExtra("key_audit_id", audit.auditId)
        startActivity(intent)
        AppCache.defectTypeCategory = (defectTypeCategory)
        // Writes -1 and null so no earlier sample or defect carries over into the new entry.
        AppCache.selectedDefectIdValue = -1
        AppCache.selectedDefect = null
    }

    override fun startAddMiscDefect(defectTypeCategory: DefectTypeCategory) {
        val intent: Intent = Intent(activity, AddMiscDefectDialogActivity::class.java)
        intent.putExtra("key_audit_id", audit.auditId)
        startActivity(intent)
        AppCache.defectTypeCategory = (defectTypeCategory)
        AppCache.selectedDefectIdValue = -1
        AppCache.selectedDefect = null
    }

    override fun onAuditLoaded(audit: Audit) {
        this.audit = audit
        // The audit must be stored before defects load, because the rows lead to start methods
        // that read audit.auditId.
        mDefectPresenter.loadDefects(auditId, defectTypeCategory)
    }

    override fun showDefects(defects: List<Defect>, showMessages: Boolean) {
        // Example: with defects [d1, d2] and no active poll, d1 is polled at once and then every
        // 5000 ms. If polling is already active, only the field changes, and the next tick polls
        // d1.
        if (!defects.isEmpty()) {
            lastDefectSelected = defects.get(0)
            startPolling(lastDefectSelected!!)
        }
        // Both adapter fields are set before notifyDataSetChanged, so the redraw sees the new list
        // and the message flag together.
        if (adapter != null) {
            adapter!!.showMessages = showMessages
        }
        if (adapter != null) {
            adapter!!.defects = defects.toMutableList()
        }
        adapter?.notifyDataSetChanged()
    }

    private fun startPolling(lastSelected: Defect) {
        if (!active) {
            active = true
            lastDefectSelected = lastSelected
            mDefectPresenter.pollDefect(lastSelected, auditId, defectTypeCategory)
            handler.postDelayed(pollTask, (5 * 1000).toLong())
        }
    }

    override fun showDeleteDialog(defect: Defect) {
        // DeleteDefectDialog receives this fragment as its ResultCallback, so it can call
        // onResult.
        val newFragment: DialogFragment = DeleteDefectDialog(defect, this)
        newFragment.show(requireFragmentManager(), "DeleteDefectDialogFragment")
    }

    /**
     * Reloads the list and resumes polling, as onResume does.
     */
    override fun onResult(result: Any) {
        super.onResume()
        loadDefects()
        if (lastDefectSelected != null) {
            startPolling(lastDefectSelected!!)
        }
    }

    override fun dispatchDefectSelected(defect: Defect) {
        // Example: viewType 1 opens the misc editor for the defect, while null or any other value
        // falls through to the regular add-defect dialog. The call goes through the presenter's
        // view, so nothing happens if that view is null.
        if (defectTypeCategory.viewType != null) {
            when (defectTypeCategory.viewType) {
                1 -> {
                    val startEditMiscDefect: DefectListView? = mDefectPresenter.getView()
                    startEditMiscDefect?.startEditMiscDefect(defect, defectTypeCategory)
                    return
                }
            }
        }
        val defectListView: DefectListView? = mDefectPresenter.getView()
        defectListView?.startAddDefectDialog(defect, defectTypeCategory)
    }

    override fun dispatchDefectEdit(defect: Defect) {
        // Routes the same way as dispatchDefectSelected, but to the sample-based add screens:
        // viewType 1 leads to startAddMiscDefectForSample, anything else to
        // startAddDefectForSample.
        if (defectTypeCategory.viewType != null) {
            when (defectTypeCategory.viewType) {
                1 -> {
                    val startEditMiscDefect: DefectListView? = mDefectPresenter.getView()
                    startEditMiscDefect?.startAddMiscDefectForSample(defectTypeCategory, defect)
                    return
                }
            }
        }
        val defectListView: DefectListView? = mDefectPresenter.getView()
        defectListView?.startAddDefectForSample(defectTypeCategory, defect)
    }

    override fun showReplyMessages(defect: Defect) {
        // Fetches the defect again by its id and waits for the result; a null id throws before the
        // fetch.
        val defectAtomic: Defect? = mDefectPresenter.defectUseCase
            .getDefectsPage(auditId, defect.id!!.toInt()).blockingGet()
        var messages: String =
            "Reply messages: \n\n"
        if (defectAtomic != null) {
            val responseMap = defectAtomic.messengerRequestResponseMap
            if (responseMap != null) {
                // Each pass rebuilds the text so far through builderOf and appends one bullet line
                // for each non-null response; null responses add nothing. Example: responses "A",
                // null, "B" give the header followed by a bullet line for A and one for B.
                for (messengerRequestResponse: MessengerRequestResponseMap in responseMap) {
                    val builder: StringBuilder? =
                        builderOf(messages)
                    if (messengerRequestResponse.response != null) {
                        builder!!.append(getString(R.string.bullet))
                            .append(" ")
                            .append(messengerRequestResponse.response)
                            .append(" \n")
                    } else {
                        builder!!.append("")
                    }
                    messages = builder.toString()
                }
            }
        }
        // Back presses and outside taps cannot close the dialog; only the OK button, which
        // dismisses it, does.
        val alertDialog: AlertDialog? = AlertDialog.Builder(view?.context)
            .setMessage(messages)
            .setPositiveButton(view?.context!!.getString(R.string.ok), DismissClickListener)
            .setCancelable(false)
            .create()
        alertDialog!!.show()
        val button: Button? = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
        button!!.setTextColor(
            ContextCompat.getColor(
                view?.context!!,
                R.color.white
            )
        )
        val textView: TextView? = alertDialog.findViewById(android.R.id.message)
        // Long reply lists show at most 20 lines at a time and scroll inside the message view.
        textView!!.setMaxLines(20)
        textView.setScroller(Scroller(view?.context))
        textView.isVerticalScrollBarEnabled = true
        textView.movementMethod = ScrollingMovementMethod()
        // Clears the unread flag on the fetched copy before passing it to removeDefect.
        if (defectAtomic != null) {
            defectAtomic.isMessageUnRead = false
            mDefectPresenter.defectUseCase.removeDefect(defectAtomic)
        }
    }
}
