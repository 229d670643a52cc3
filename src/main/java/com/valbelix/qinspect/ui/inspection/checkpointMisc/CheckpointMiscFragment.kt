/*
 * Shows the miscellaneous checkpoint responses of one audit and checkpoint category, and opens the
 * add dialog activity or a delete dialog for them. Loading is a chain: onResume calls
 * showProgress, which asks the presenter for the audit; showAudit stores it and asks for the
 * checkpoints, which come back through showCheckpoints or showEmpty. The add dialog activity gets
 * its input from AppCache fields set just before it starts, not from intent extras. The lateinit
 * adapter is only built in hideProgress, so showCheckpoints fails unless hideProgress has run
 * first.
 */
package com.valbelix.qinspect.ui.inspection.checkpointMisc

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ResultCallback
import ui.checkpoint.misc.CheckpointMiscAdapter
import ui.checkpoint.misc.CheckpointMiscContractView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valbelix.qinspect.App
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Audit
import com.valbelix.qinspect.model.latestconfig.CheckpointCategory
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse
import com.valbelix.qinspect.ui.inspection.checkpointMisc.add.AddCheckpointMiscDialogActivity
import ui.dialogs.delete.DeleteCheckpointMiscDialog
import app.util3.AppCache
import app.util3.AppFileHelper
import java.io.File
import javax.inject.Inject
import app.mvp.BaseFragment
import app.mvp.PresenterContract

class CheckpointMiscFragment(private val auditId: String, private val checkpointCategory: CheckpointCategory, private val canEdit: Boolean) :
    BaseFragment<CheckpointMiscContractView, Any?>(), CheckpointMiscContractView, ResultCallback {


  @Inject
  lateinit var checkpointMiscPresenter: CheckpointMiscPresenter

  private lateinit var adapter: CheckpointMiscAdapter

  /**
   * Needs audit to be set by showAudit and the fragment to be attached, or the non-null assertions
   * throw.
   */
  override fun getPictureFile(picture: String): File = AppFileHelper.getImageFile(context!!, audit.auditId!!, picture)

  override fun getLayoutId() = R.layout.fragment_checkpoint_misc

  override fun setupViews() {
    val appComponent = (activity?.application as App).appComponent
    // Injection fills checkpointMiscPresenter, which createPresenter returns, so it must run
    // before the presenter is requested.
    appComponent.injectCheckpointMiscFragment(this)

  }

  override fun createPresenter(): PresenterContract<*> = checkpointMiscPresenter


  override fun showEmpty() {
    requireView().findViewById<ViewGroup>(R.id.rcv).visibility = View.GONE
    requireView().findViewById<TextView>(android.R.id.empty).visibility = View.VISIBLE
  }

  override fun showCheckpoints(checkpointResponses: List<CheckpointResponse>) {
    requireView().findViewById<ViewGroup>(R.id.rcv).visibility = View.VISIBLE
    requireView().findViewById<TextView>(android.R.id.empty).visibility = View.GONE
    adapter.items = checkpointResponses
    adapter.notifyDataSetChanged()
  }

  override fun hideProgress() {
    // A new adapter starts empty, so each call drops the shown items until showCheckpoints runs
    // again.
    adapter = CheckpointMiscAdapter(this, canEdit)
    requireView().findViewById<RecyclerView>(R.id.rcv).layoutManager =
        LinearLayoutManager(context!!, LinearLayoutManager.VERTICAL, false)
    requireView().findViewById<RecyclerView>(R.id.rcv).adapter = adapter
    requireView().findViewById<RecyclerView>(R.id.rcv).itemAnimator = null
    val fab: FloatingActionButton = requireView().findViewById(R.id.fab)

    // When canEdit is false the button stays visible but ignores taps.
    fab.isEnabled = canEdit
    fab.setOnClickListener {
      // AppCache.checkpointResponse is still null here from onResume, so the dialog starts with no
      // response selected, unlike openCheckpoint.
      AppCache.selectedDefectId = audit.auditId
      AppCache.checkpointCategory = checkpointCategory
      // A negative request code means no result is delivered, so the list is reloaded by onResume
      // when this fragment resumes.
      activity?.startActivityForResult(Intent(activity, AddCheckpointMiscDialogActivity::class.java), -1)
    }
  }

  override fun openCheckpoint(checkpointResponse: CheckpointResponse) {
    AppCache.selectedDefectId = audit.auditId
    AppCache.checkpointCategory = checkpointCategory
    AppCache.checkpointResponse = checkpointResponse
    activity?.startActivityForResult(Intent(activity, AddCheckpointMiscDialogActivity::class.java), -1)
  }

  override fun showProgress() {

    checkpointMiscPresenter.getAudit(auditId)

  }

  lateinit var audit: Audit

  override fun showAudit(audit: Audit) {
    this.audit = audit
    checkpointMiscPresenter.fetchCheckpoints(audit.auditId!!, checkpointCategory)
  }

  override fun onCheckpointLongClick(checkpointResponse: CheckpointResponse): Boolean {
    val dialog = DeleteCheckpointMiscDialog(checkpointResponse, this)
    dialog.show(fragmentManager!!, "DeleteCheckpointMiscDialogFragment")

    // Returning true consumes the long click, so no normal click follows it.
    return true
  }

  override fun onResume() {
    super.onResume()
    // Clears any response that openCheckpoint left in the cache before reloading.
    AppCache.checkpointResponse = null
    showProgress()
  }

  // Clears the edited checkpoint and reloads, as onResume does
  override fun onResult(e: Any) {
    super.onResume()
    AppCache.checkpointResponse = null
    showProgress()
  }
}
