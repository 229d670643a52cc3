/*
 * Screen for viewing, capturing, replacing and removing the pictures of one checkpoint, then
 * saving them as a comma-joined list on a checkpoint response. showLoading reads the audit id,
 * item position and checkpoint JSON from the intent, builds the adapter, hands the audit id and
 * checkpoint to the presenter, and subscribes to loading the stored response. The picture list
 * lives on the presenter. This activity edits that list directly and redraws through showPictures.
 * The Done menu item builds the response and saves it, and onPicturesSaved returns the item
 * position to the caller.
 */
package com.valbelix.qinspect.ui.inspection.checkpoint.pictures

import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.RecyclerView
import app.mvp.PresenterContract
import app.zalvitec.SpacingItemDecoration
import app.pictures.PictureAdapter
import app.pictures.PictureAdapterListener
import app.pictures.PictureView
import app.pictures.PicturesLoadErrorConsumer
import app.pictures.PicturesLoadedConsumer
import app.pictures.PictureSaveErrorConsumer
import app.pictures.PictureSaveSuccessConsumer
import app.util3.AppFileHelper
import com.desmond.squarecamera.CameraActivity
import com.google.gson.Gson
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.latestconfig.Checkpoint
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse
import com.valbelix.qinspect.ui.base.BaseActivity
import image.dialog.ImageDialogFragment
import image.dialog.ImageDialogListener
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_defect_picture.*
import util.ViewUtils

class CheckpointPictureActivity : BaseActivity<PictureView, Any>(), PictureView, ImageDialogListener {

    @Inject
    lateinit var checkpointPicturePresenter: CheckpointPicturePresenter

    /**
     * Forwards an adapter click to the presenter with the picture string and its position. When
     * presenter is null, the safe call makes the click do nothing.
     */
    private val onItemClicked: (picture: String, position: Int) -> Unit = { picture, position ->
        (presenter as PictureAdapterListener?)?.onPictureClicked(picture, position)
    }

    /**
     * Writes the given name into one adapter slot and redraws only that row.
     * RecyclerView.NO_POSITION (-1) is skipped so an unknown position never indexes the list.
     */
    override fun showPictureError(picture: String, index: Int) {
        if (index != RecyclerView.NO_POSITION) {
            adapter.pictures[index] = picture
            adapter.notifyItemChanged(index)
        }
    }

    override fun getPictureFile(auditId: String, name: String): File? =
            AppFileHelper.getImageFile(this, auditId, name)

    /**
     * Returns ITEM_POSITION so the caller knows which item changed. It is -1 when the launching
     * intent lacked that extra.
     */
    override fun onPicturesSaved() {
        setResult(RESULT_OK, Intent().apply {
            putExtra("ITEM_POSITION", itemPosition)
        })
        finish()
    }

    /**
     * checkpointPicturePresenter is lateinit, so injection must run here before createPresenter or
     * showLoading read it. Otherwise the first read throws.
     */
    override fun initViews() {
        appComponent.injectCheckpointPictureActivity(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_defect_picture
    }

    override fun createPresenter(): PresenterContract<*>? = checkpointPicturePresenter

    override fun showMessage(message: String) {
        ViewUtils.showToast(this, message)
    }

    /**
     * auditId!! assumes showLoading already read key_audit_id from the intent. A launch without it
     * throws here.
     */
    override fun showPicture(picture: String, index: Int) {
        ImageDialogFragment(this, picture, index, auditId!!, picture, "")
                .show(supportFragmentManager, "ImageDialogFragment")

    }

    /**
     * Acts only when the item is a String. Redrawing the whole list also toggles the empty text
     * once the last picture is gone. The index must be inside the presenter's list.
     */
    override fun removePicture(any: Any, index: Int) {
        checkpointPicturePresenter.apply {
            if (any is String) {
                pictures.removeAt(index)
                view?.showPictures(pictures)
            }
        }
    }

    override fun replacePicture(photoUri: Uri, any: Any, index: Int) {
        checkpointPicturePresenter.apply {
            // A photo Uri with no path or no last segment throws here.
            val filePath = photoUri.path!!
            val fileName = photoUri.lastPathSegment!!
            if (any is String) {
                pictures[index] = any
                // Moves the new photo into the audit's storage and shows it at the same position
                if (renamePicture(auditUid!!, filePath, fileName)) view?.showPictureError(fileName, index)
            }
        }
    }

    /**
     * An empty list hides the RecyclerView and shows the empty text. A non-empty list does the
     * reverse.
     */
    override fun showPictures(pictures: ArrayList<String>) {
        ViewUtils.setVisible(rcvDefectPictures, pictures.isNotEmpty())
        ViewUtils.setVisible(empty, pictures.isEmpty())
        adapter.pictures = pictures
        adapter.notifyDataSetChanged()
    }

    companion object {
        private const val PIC_CAPTURE_REQ_CODE = 15
    }

    private var checkpoint: Checkpoint? = null
    private var auditId: String? = null
    /**
     * Starts at -1, the same default getIntExtra uses when ITEM_POSITION is missing.
     */
    private var itemPosition: Int? = -1
    private lateinit var adapter: PictureAdapter

    /** The layout's empty text has the platform id android:id/empty, which the synthetic view accessor reads as the app's R.id.empty (absent, so the screen could not open). */
    private val empty: android.widget.TextView get() = findViewById(android.R.id.empty)

    override fun showLoading() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.add_pictures)

        empty.text = getString(R.string.no_images_captured)
        auditId = intent?.getStringExtra("key_audit_id")
        itemPosition = intent?.getIntExtra("ITEM_POSITION", -1)

        val checkpointJson = intent?.getStringExtra("key_checkpoint")
        // Gson returns null for a null JSON string. The checkpoint then stays null and no load is
        // started below.
        checkpoint = Gson().fromJson(checkpointJson, Checkpoint::class.java)

        adapter = PictureAdapter(onItemClicked)
        adapter.checkpointId = auditId
        rcvDefectPictures.adapter = adapter

        val itemDecoration = SpacingItemDecoration(this,
                R.dimen.item_offset)
        rcvDefectPictures.addItemDecoration(itemDecoration)

        // The local copy lets the null check below smart-cast, which a mutable property does not
        // allow.
        val checkpoint = checkpoint
        checkpointPicturePresenter.apply {
            this.auditUid = auditId
            this.checkpoint = checkpoint
            if (checkpoint != null) {
                // The audit id, checkpoint uuid and category uid must all be non-null, or the !!
                // throws. If compositeDisposable is null, the subscription still starts but is not
                // tracked for disposal.
                compositeDisposable?.add(ViewUtils.applySchedulers(checkpointResponseUseCase.getCheckpointResponse(auditId!!, checkpoint.uuid!!, checkpoint.checkpointCategoryUid!!))
                        .subscribe(PicturesLoadedConsumer<Any>(checkpointPicturePresenter), PicturesLoadErrorConsumer<Any>(checkpointPicturePresenter)))
            }
        }

        fab.setOnClickListener {
            // Request code 15 is what onActivityResult matches to recognise the camera result.
            startActivityForResult(Intent(this, CameraActivity::class.java), PIC_CAPTURE_REQ_CODE)
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a successful camera result that carries a data Uri is handled. Other results are
        // ignored.
        if (intent != null) {
            if (resultCode == RESULT_OK && requestCode == PIC_CAPTURE_REQ_CODE) {
                val uri = intent.data
                if (uri != null) {
                    checkpointPicturePresenter.apply {
                        val filePath = uri.path!!
                        val fileName = uri.lastPathSegment!!
                        // The file name joins the list only when renamePicture reports success.
                        // The list is redrawn in both cases.
                        if (renamePicture(auditUid!!, filePath, fileName)) pictures.add(fileName)
                        view?.showPictures(pictures)
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // menu_done supplies action_done, which onOptionsItemSelected handles.
        menuInflater.inflate(R.menu.menu_done, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_done -> checkpointPicturePresenter.apply {
                // An empty list is not saved; a toast asks for a picture instead.
                if (pictures.size == 0) {
                    view?.showMessage("Add any picture to save")
                } else {
                    // For example, ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg".
                    val pics = pictures.joinToString(",")
                    // A response already held by the presenter is reused, otherwise a new one is
                    // created. Either way its identity and rating fields are overwritten from the
                    // checkpoint, which must be non-null here.
                    if (checkpointResponse == null) {
                        checkpointResponse = CheckpointResponse()
                    }
                    checkpointResponse!!.lastRating = this.checkpoint!!.lastRating
                    checkpointResponse!!.auditId = auditUid
                    checkpointResponse!!.checkpointCode = this.checkpoint!!.code
                    checkpointResponse!!.checkpointUid = this.checkpoint!!.uuid
                    checkpointResponse!!.checkpointCategoryUid = this.checkpoint!!.checkpointCategoryUid
                    checkpointResponse!!.checkpointCategoryName = this.checkpoint!!.checkpointCategoryName
                    checkpointResponse!!.picture = pics
                    // The save result goes to the success and error consumers, both given the
                    // presenter.
                    compositeDisposable?.add(
                            ViewUtils.applySchedulers(checkpointResponseUseCase.saveResponse(checkpointResponse!!))
                                    .subscribe(PictureSaveSuccessConsumer<Any>(this), PictureSaveErrorConsumer<Any>(this)))
                }
            }
            // Finishing without setResult leaves the caller with RESULT_CANCELED.
            android.R.id.home -> finish()
        }
        // The super value is returned for every item, handled or not.
        return super.onOptionsItemSelected(item)
    }
}
