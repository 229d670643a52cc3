/*
 * Shows a horizontal two-row grid of photo names for one audit checkpoint and lets the user
 * capture, view or clear each photo. Setup runs in showProgress, which reads the audit id, item
 * position and checkpoint JSON from the intent, builds the adapter and asks the injected presenter
 * to load the checkpoint response. Grid taps reach the presenter as a GridItemListener, which
 * calls back openImage or showImageAt. A captured photo comes back through onActivityResult with
 * request code 15 and is saved at pendingItemIndex. hideProgress returns the item position as an
 * OK result and finishes.
 */
package com.valbelix.qinspect.ui.inspection.gridView

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.desmond.squarecamera.CameraActivity
import com.google.gson.Gson
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.latestconfig.Checkpoint
import com.valbelix.qinspect.ui.base.BaseActivity
import app.grid.CheckpointConsumer
import app.grid.GridAdapter
import app.grid.GridErrorConsumer
import app.grid.GridItemListener
import app.grid.GridView2
import image.dialog.ImageDialogFragment
import image.dialog.ImageDialogListener
import app.mvp.PresenterContract
import app.util3.AppFileHelper
import util.ViewUtils
import java.io.File
import javax.inject.Inject

class GridViewActivity : BaseActivity<GridView2, Any>(), GridView2, ImageDialogListener {

    @Inject
    lateinit var gridViewPresenter: GridViewPresenter

    lateinit var adapter: GridAdapter
    var auditId: String? = null
    private var checkpoint: Checkpoint? = null

    /**
     * The grid slot waiting for a camera result. showImageAt sets it and onActivityResult reads
     * it, and -1 means none.
     */
    private var pendingItemIndex: Int = -1
    /**
     * Position given by the caller and returned unchanged in hideProgress's result. It is -1 when
     * the extra is absent.
     */
    private var itemPosition: Int? = -1
    /**
     * The presenter is cast to GridItemListener, and a null presenter drops the tap.
     */
    private val onItemClicked = { gridImage: String, position: Int ->
        val listener: GridItemListener? = presenter as GridItemListener?
        listener?.onItemClick(gridImage, position)
        Unit
    }

    override fun getLayoutResId() = R.layout.activity_grid_view

    override fun createPresenter(): PresenterContract<*> {
        return gridViewPresenter
    }

    override fun initViews() {
        appComponent.injectGridViewActivity(this)
    }

    override fun openImage(gridImage: String, position: Int) {
        ImageDialogFragment(this, gridImage, position, auditId!!, gridImage, "", rotation = 270f)
                .show(supportFragmentManager, "ImageDialogFragment")
    }

    override fun clearImage(any: Any, position: Int) {
        if (any is String) {
            gridViewPresenter.let {
                // Clearing writes an empty name into the presenter's photo list and into the
                // view's slot at the same position.
                val pn = ""
                it.photoNames[position] = pn
                it.view?.removeImage(pn, position)
            }
        }
    }

    override fun onPhotoCaptured(photoUri: Uri, any: Any, position: Int) {
        val auditId = this.auditId
        val path = photoUri.path!!
        val mimeType = photoUri.lastPathSegment!!
        // Only String tags are saved, and the URI's last path segment is passed as the mime type
        // argument.
        if (any is String) {
            gridViewPresenter.savePhoto(auditId!!, path, mimeType, position)
        }
    }

    override fun showImages(gridItems: ArrayList<String>) {
        adapter.items = gridItems
        adapter.notifyDataSetChanged()
    }

    override fun showImageAt(gridImage: String, position: Int) {
        pendingItemIndex = position
        startActivityForResult(Intent(this, CameraActivity::class.java),
                15)
    }

    override fun showProgress() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }
        supportActionBar?.let {
            it.title = getString(R.string.grid_view)
        }

        // Each call reads the extras again and builds a new adapter, which replaces any items
        // already shown.
        auditId = intent?.getStringExtra("key_audit_id")
        itemPosition = intent?.getIntExtra("ITEM_POSITION", -1)

        val checkpointJson = intent?.getStringExtra("key_checkpoint")
        // A missing extra gives null JSON, Gson returns null, and the checkpoint load below is
        // skipped.
        checkpoint = Gson().fromJson(checkpointJson, Checkpoint::class.java)
        adapter = GridAdapter(onItemClicked)
        adapter.folderName = auditId
        // Two rows scrolling horizontally, so items fill columns of two.
        val gridLayoutManager = GridLayoutManager(this,
                2, LinearLayoutManager.HORIZONTAL, false)
        findViewById<RecyclerView>(R.id.rcvGridView).layoutManager = gridLayoutManager
        findViewById<RecyclerView>(R.id.rcvGridView).adapter = adapter

        val stageId = auditId
        val cp = checkpoint

        gridViewPresenter.currentImage = stageId
        gridViewPresenter.checkpoint = cp

        // The load needs stageId plus the checkpoint's uuid and category uid. Results go to
        // CheckpointConsumer and errors go to GridErrorConsumer.
        if (cp != null) {
            gridViewPresenter.compositeDisposable?.add(
                    ViewUtils.applySchedulers(
                            gridViewPresenter.checkpointUseCase.getCheckpointResponse(
                                    stageId!!,
                                    gridViewPresenter.checkpoint!!.uuid!!,
                                    gridViewPresenter.checkpoint!!.checkpointCategoryUid!!)
                    ).subscribe(
                            CheckpointConsumer<Any>(gridViewPresenter),
                            GridErrorConsumer<Any>(gridViewPresenter)
                    ))
        }
    }

    override fun showError(message: String) {
        ViewUtils.showToast(this, message)
    }

    /**
     * Ends the screen rather than hiding a spinner. The caller gets RESULT_OK with the
     * ITEM_POSITION it sent.
     */
    override fun hideProgress() {
        val resultIntent = Intent()
        resultIntent.putExtra("ITEM_POSITION", itemPosition)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }



    override fun getImageFile(auditId: String, photoName: String): File {
        return AppFileHelper.DefectImageStorage.getFile(
                this,
                auditId,
                photoName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null data intent ends here before resultCode is checked.
        if (data == null)
            return

        if (resultCode == Activity.RESULT_OK) {
            // 15 is the request code that showImageAt starts the camera with.
            if (requestCode == 15) {
                val imageUri = data.data
                if (imageUri != null) {
                    gridViewPresenter.savePhoto(
                            auditId!!,
                            imageUri.path!!,
                            imageUri.lastPathSegment!!,
                            pendingItemIndex
                    )
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_done, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> {
                // Done asks the presenter to save the response, and home closes without saving.
                gridViewPresenter.saveResponse(true)
            }
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun removeImage(gridItem: String, position: Int) {
        // -1 is the no-slot value, so nothing is updated.
        if (position == -1)
            return

        adapter.let {
            // Only the changed slot is redrawn.
            it.items[position] = gridItem
            it.notifyItemChanged(position)
        }
    }
}
