/*
 * Shows the Miscellaneous entries of one audit in a sticky-header grid. setupViews builds the
 * adapter, wires item clicks and enables the add button only when `editable`. Each onResume
 * subscribes to the DAO's observable for this audit id and the data source's tenant. Every emitted
 * list goes through the presenter's view to showMiscellaneous, which refills the adapter. A tap
 * opens AddMiscellaneousDialogActivity for editing, and a long press opens a delete dialog, both
 * only when editable. onResult re-runs onResume, so the subscription is rebuilt after the delete
 * dialog reports back.
 */
package misc

import android.content.Intent
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.callback.ResultCallback
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valbelix.qinspect.App
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Miscellaneous
import com.valbelix.qinspect.stickygridheaders.StickyGridHeadersGridView
import com.valbelix.qinspect.ui.inspection.misc.MiscellaneousPresenter
import com.valbelix.qinspect.ui.inspection.misc.add.AddMiscellaneousDialogActivity
import app.ui.misc.DeleteMiscellaneousDialog
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.flowable.FlowableDoFinally
import javax.inject.Inject
import app.mvp.BaseFragment
import app.mvp.PresenterContract
import util.ViewUtils

class MiscellaneousFragment(
    val auditId: String, val editable: Boolean
) : BaseFragment<MiscellaneousView, Any>(), MiscellaneousView, AdapterView.OnItemClickListener,
    AdapterView.OnItemLongClickListener, ResultCallback {
    /**
     * Stays null if no activity was attached when setupViews ran. In that case showMiscellaneous
     * has nothing to fill.
     */
    var adapter: MiscellaneousAdapter? = null
    /**
     * Holds the latest subscription so the next resume can dispose it before subscribing again.
     */
    private var miscellaneousSubscription: Disposable? = null

    @Inject
    public lateinit var miscellaneousPresenter: MiscellaneousPresenter

    public override fun showEmptyState() {
        val emptyMsg = getString(R.string.no_data)
        // setEmptyView lets the grid swap itself for this text view whenever the adapter reports
        // zero items.
        val emptyView: TextView = requireView().findViewById(android.R.id.empty)
        emptyView.text = emptyMsg
        val gridView: StickyGridHeadersGridView = requireView().findViewById(R.id.sticky_grid)
        gridView.setEmptyView(requireView().findViewById(android.R.id.empty))
    }

    override fun injectDependencies() {
        (activity?.application as App).appComponent.injectMiscellaneousFragment(this)
    }

    /**
     * Calling onResume disposes the current subscription and subscribes again, reloading the list
     * after the delete dialog finishes.
     */
    override fun onResult(any: Any) {
        onResume()
    }

    override fun setupViews() {
        val activity = activity
        adapter = if (activity != null) MiscellaneousAdapter(activity) else null
        val gridView: StickyGridHeadersGridView = requireView().findViewById(R.id.sticky_grid)
        gridView.setAdapter(adapter)
        val gridView2: StickyGridHeadersGridView = requireView().findViewById(R.id.sticky_grid)
        gridView2.setOnItemClickListener(this)
        val gridView1: StickyGridHeadersGridView = requireView().findViewById(R.id.sticky_grid)
        gridView1.setOnItemLongClickListener(this)
        (requireView().findViewById<View>(R.id.fab) as FloatingActionButton).setEnabled(editable)
        requireView().findViewById<FloatingActionButton>(R.id.fab)
            .setOnClickListener {
                // `activity` here is the local captured when setupViews ran, not the fragment's
                // current activity.
                val intent = Intent(activity, AddMiscellaneousDialogActivity::class.java)
                intent.putExtra("key_audit_id", auditId)
                startActivity(intent)
            }
    }

    public override fun showMiscellaneous(miscellaneousList: List<Miscellaneous>) {
        // Stores the new list reference and then notifies, because the adapter does not refresh on
        // its own.
        adapter?.items = miscellaneousList
        adapter?.notifyDataSetChanged()
    }

    public override fun onDestroyView() {
        super.onDestroyView()
    }

    public override fun onItemClick(parent: AdapterView<*>?, view: View?, i: Int, id: Long) {
        if (editable) {
            // The position indexes `items` directly. A null adapter makes the cast fail.
            val miscellaneous = adapter?.items?.get(i) as Miscellaneous
            val intent: Intent =
                Intent(activity, AddMiscellaneousDialogActivity::class.java)
            intent.putExtra("key_audit_id", auditId)
            intent.putExtra("key_miscellaneous_id", miscellaneous.id)
            startActivity(intent)
        }
    }

    public override fun onItemLongClick(
        parent: AdapterView<*>?,
        view: View?,
        i: Int,
        id: Long
    ): Boolean {
        if (editable) {
            // MiscellaneousAdapter.getItemId returns the position, so converting the id back to an
            // Int gives an index into its items.
            val miscellaneous: Miscellaneous = adapter?.getItem(id.toInt()) as Miscellaneous
            val dialog: DeleteMiscellaneousDialog = DeleteMiscellaneousDialog(
                miscellaneous, this@MiscellaneousFragment
            )
            // Passing this fragment as the ResultCallback means the dialog's result reaches
            // onResult and triggers a reload. `fragmentManager!!` throws if the fragment is
            // detached.
            dialog.show(fragmentManager!!, "DeleteMiscellaneousDialogFragment")
        }
        // The long press is always consumed, even when not editable, so the grid fires no click
        // after it.
        return true
    }

    public override fun onResume() {
        super.onResume()
        val presenter = miscellaneousPresenter
        // Loads the miscellaneous items of this audit and hands them to the presenter's view.
        val disposables = presenter.compositeDisposable
        // With no composite on the presenter, nothing is subscribed, and the grid keeps its
        // previous contents.
        if (disposables != null) {
            val dataSource = presenter.miscellaneousUseCase.dataRepository.localDataSource
            // The query is scoped by both auditId and the data source's tenantUid, so the list
            // shows only this audit's entries for that tenant.
            val items = ViewUtils.applySchedulers(
                dataSource.database.miscellaneousDao().observeMiscellaneous(auditId, dataSource.tenantUid)
            )
            val subscribed = items.doOnLifecycle({ }, Functions.EMPTY_LONG_CONSUMER, Functions.EMPTY_ACTION)
            // Each resume or result replaces the previous subscription in the same composite.
            // Errors are only printed, and the list stays as it was.
            miscellaneousSubscription?.dispose()
            // Adding the subscription to the presenter's composite lets clearing the composite
            // also stop this stream.
            disposables.add(
                subscribed.doFinally { }
                    .subscribe(
                        { miscellaneousList: List<Miscellaneous> ->
                            presenter.view?.showMiscellaneous(
                                miscellaneousList
                            )
                        }) { throwable: Throwable -> throwable.printStackTrace() }
                    .also { miscellaneousSubscription = it }
            )
        }
    }

    public override fun getLayoutId(): Int {
        // This layout must provide the sticky_grid, empty and fab ids that the view lookups in
        // this fragment require.
        return R.layout.fragment_grid_defects
    }

    public override fun createPresenter(): PresenterContract<*> {
        // This returns the injected lateinit field, so injectDependencies must run first, or
        // access throws.
        return miscellaneousPresenter
    }
}
