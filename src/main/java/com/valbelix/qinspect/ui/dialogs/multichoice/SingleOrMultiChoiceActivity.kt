/*
 * Shows a searchable list built from an Obj passed as a serializable extra and returns the user's
 * choice as Gson JSON. Items are sorted into options, factories and users, and only the first
 * non-empty group is shown. What "done" does depends on viewType. With 1, the checked options
 * collected in selectedOptions, keyed by uuid, are returned. Otherwise the adapter's selectedItem
 * is returned. Item display and results go through the presenter's view. setupView runs when the
 * presenter calls dismiss(), after injection in initViews has supplied the presenter.
 */
package com.valbelix.qinspect.ui.dialogs.multichoice

import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import android.view.Window
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.valbelix.qinspect.R
import app.choice.adapter.ChoiceAdapter
import app.choice.adapter.ItemComparator
import app.choice.adapter.SingleOrMultiChoiceView
import app.mvp.PresenterContract
import app.util3.AppFileHelper
import app.util3.QueryListener
import com.valbelix.qinspect.model.Factory
import com.valbelix.qinspect.model.User
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionTypeOption
import com.valbelix.qinspect.ui.base.BaseActivity
import com.valbelix.qinspect.ui.inspection.checkpoint.Obj
import kotlinx.android.synthetic.main.activity_multi_choice.*
import javax.inject.Inject

class SingleOrMultiChoiceActivity : BaseActivity<SingleOrMultiChoiceView, Any>(), SingleOrMultiChoiceView {

    @Inject
    lateinit var singleOrMultiChoicePresenter: SingleOrMultiChoicePresenter

    lateinit var singleOrMultiChoiceAdapter: ChoiceAdapter

    /**
     * Stays -1 until setupView reads VIEW_TYPE; it also picks the adapter's row mode.
     */
    private var viewType = -1

    override fun getLayoutResId(): Int {
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        return R.layout.activity_multi_choice
    }

    override fun createPresenter(): PresenterContract<*> = singleOrMultiChoicePresenter

    override fun initViews() {
        // The presenter field is lateinit, so this injection has to happen before createPresenter
        // reads it.
        appComponent.injectSingleOrMultiChoiceActivity(this)
    }

    override fun setupView() {
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.select)
        }

        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary))

        rcvMultiChoice.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewType = intent.getIntExtra("VIEW_TYPE", -1)
        singleOrMultiChoiceAdapter = ChoiceAdapter(this, viewType)
        rcvMultiChoice.adapter = singleOrMultiChoiceAdapter

        // The !! throws if the extra is missing; any value that is not an Obj leaves the list
        // empty.
        val multiChoiceData = intent.getSerializableExtra("MULTI_CHOICE_DATA_JSON")!!

        if (multiChoiceData is Obj) {
            // The !! throws on a null list; elements that are none of the three types are dropped
            // silently.
            val list =  multiChoiceData.list!!
            val options = mutableListOf<Any>()
            val factories = mutableListOf<Any>()
            val users = mutableListOf<Any>()
            list.forEach {itemu->
                when (itemu) {
                    is CheckpointOptionTypeOption ->  options.add(itemu)
                    is Factory -> factories.add(itemu)
                    is User -> users.add(itemu)
                }
            }
            // Options are sorted with ItemComparator only when there are at least two of them.
            if (options.size > 1) {
                options.sortWith(ItemComparator())
            }
            // Only the first non-empty group is shown
            if (options.isNotEmpty()) {
                // If the presenter has no view attached, nothing is displayed.
                singleOrMultiChoicePresenter.view?.setItems(options)
            } else if (factories.isNotEmpty()) {
                singleOrMultiChoicePresenter.view?.setItems(factories)
            } else if (users.isNotEmpty()) {
                singleOrMultiChoicePresenter.view?.setItems(users)
            }
        }
    }

    override fun submitSingleChoice() {
        val selectedItem = singleOrMultiChoiceAdapter.selectedItem
        if (selectedItem != null) {
            // A chosen option is wrapped in a one-element JSON array, the same shape that
            // submitMultiChoice returns. Factory and User are serialized as single objects, and
            // any other type yields an empty string.
            val json = when (selectedItem) {
                is CheckpointOptionTypeOption -> {
                    val items = mutableListOf<Any>()
                    items.add(selectedItem)
                    Gson().toJson(items)
                }
                is Factory -> {
                    Gson().toJson(selectedItem)
                }
                is User -> {
                    Gson().toJson(selectedItem)
                }
                else -> ""
            }
            singleOrMultiChoicePresenter.view?.returnResult(json)
        }
    }

    /**
     * Keyed by uuid, so checking the same option twice keeps one entry and unchecking removes it;
     * a checked option with a null uuid throws.
     */
    private var selectedOptions = HashMap<String, CheckpointOptionTypeOption>()

    override fun onItemChecked(item: Any, checked: Boolean) {
        if (item is CheckpointOptionTypeOption) {
            if (checked) {
                selectedOptions[item.uuid!!] = item
            } else {
                selectedOptions.remove(item.uuid)
            }
        }
    }

    /**
     * The caller gets the JSON under MULTI_CHOICE_DATA_SELECTED together with its own
     * ITEM_POSITION, or -1 if it passed none.
     */
    override fun returnResult(toJson: String) {
        val itemPosition = intent.getIntExtra("ITEM_POSITION", -1)
        Intent().let {
            it.putExtra("MULTI_CHOICE_DATA_SELECTED", toJson)
            it.putExtra("ITEM_POSITION", itemPosition)
            setResult(Activity.RESULT_OK, it)
            finish()
        }
    }

    override fun submitMultiChoice() {
        // Follows the HashMap's iteration order rather than list or check order; an empty
        // selection yields "[]".
        val json = Gson().toJson(selectedOptions.values.toList())
        singleOrMultiChoicePresenter.view?.returnResult(json)
    }

    override fun setItems(fromJson: List<Any>) {
        // The same list also becomes filteredItems, which the search close listener restores as
        // the full list.
        singleOrMultiChoiceAdapter.setItems(fromJson as MutableList<Any>)
        singleOrMultiChoiceAdapter.filteredItems = fromJson
        // A view cache as large as the list keeps every row's view, so row state survives
        // scrolling.
        rcvMultiChoice.setItemViewCacheSize(fromJson.size)
        singleOrMultiChoiceAdapter.notifyDataSetChanged()
    }

    override fun updateItem(option: Any, position: Int) {
        // Deferred to the RecyclerView's message queue. The list is replaced by a copy, so the
        // adapter gets a new list reference. For example, position 2 is removed and the option
        // inserted at 2, keeping the size the same.
        rcvMultiChoice.post {
            singleOrMultiChoiceAdapter.items = singleOrMultiChoiceAdapter.items.toMutableList().apply {
                removeAt(position)
                add(position, option)
            }
            singleOrMultiChoiceAdapter.notifyItemChanged(position)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_multi_choice, menu)
        var searchView: SearchView? = null
        // With a null menu or no search item, searchView stays null and all the search wiring
        // below is skipped.
        val searchItem = menu?.findItem(R.id.action_search)
        val searchManager = this.getSystemService(Context.SEARCH_SERVICE) as SearchManager
        if (searchItem != null) {
            searchView = searchItem.actionView as SearchView
        }
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView?.setIconifiedByDefault(true)
        searchView?.setOnCloseListener(object : SearchView.OnCloseListener {
            override fun onClose(): Boolean {
                // Puts back the unfiltered list saved by setItems.
                singleOrMultiChoiceAdapter.setItems(singleOrMultiChoiceAdapter.filteredItems as MutableList<Any>)
                singleOrMultiChoiceAdapter.notifyDataSetChanged()
                // reset listview
                return false
            }
        })
        searchView?.setOnQueryTextListener(object : QueryListener() {
            override fun onQueryTextChange(query: String): Boolean {
                // Filters again on every keystroke; returning false leaves the default handling in
                // place.
                singleOrMultiChoiceAdapter.ChoiceFilter().filter(query)
                return false
            }
        })
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Up navigation closes the screen without setting a result.
            android.R.id.home -> finish()
            R.id.action_done -> {
                // The keyboard is hidden before submitting, because the submit path finishes the
                // activity.
                AppFileHelper.DefectImageStorage.hideKeyboard(this@SingleOrMultiChoiceActivity)
                if (viewType == 1) {
                    singleOrMultiChoicePresenter.view?.submitMultiChoice()
                } else {
                    singleOrMultiChoicePresenter.view?.submitSingleChoice()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /** Despite its name, called by the presenter once the view is attached: sets the screen up. */
    override fun dismiss() {
        setupView()
    }

    /** A single-choice row was chosen; the adapter keeps the selection until "done". */
    override fun onItemSelected(item: Any, position: Int) {
        singleOrMultiChoiceAdapter.selectedItem = item
    }
}
