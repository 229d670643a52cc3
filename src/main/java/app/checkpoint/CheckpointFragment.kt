/*
 * Shows one checkpoint category of an audit as a RecyclerView list and turns each row action into
 * presenter work or an activity launch. Row callbacks either fill a CheckpointResponse and pass it
 * to the injected CheckpointPresenter, or start another screen with a request code that
 * onActivityResult later dispatches on. Most saves first load the checkpoint's stored record
 * through getCheckpointRecord on the presenter's composite disposable and hand it to a consumer
 * object. The presenter's selectedCheckpoint and selectedPosition carry the photo flow across
 * camera, crop and image dialog into processPickedImage. setupViews must inject the presenter and
 * setAudit must supply the audit before initView or any handler reading audit runs.
 */
package app.checkpoint

import com.theartofdev.edmodo.cropper.CropImage
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.text.TextUtils
import android.view.View
import com.desmond.squarecamera.CameraActivity
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.text.TextBlock
import com.google.android.gms.vision.text.TextRecognizer
import com.google.gson.Gson
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Audit
import com.valbelix.qinspect.model.Info
import com.valbelix.qinspect.model.User
import com.valbelix.qinspect.model.latestconfig.Checkpoint
import com.valbelix.qinspect.model.latestconfig.CheckpointCategory
import com.valbelix.qinspect.model.latestconfig.CheckpointOptionTypeOption
import com.valbelix.qinspect.model.latestconfig.CheckpointResponse
import com.valbelix.qinspect.ui.dialogs.comment.CommentDialogFragment
import com.valbelix.qinspect.ui.dialogs.date.DateAndTimeActivity
import com.valbelix.qinspect.ui.dialogs.multichoice.SingleOrMultiChoiceActivity
import com.valbelix.qinspect.ui.inspection.checkpoint.CheckpointPresenter
import com.valbelix.qinspect.ui.inspection.checkpoint.Obj
import com.valbelix.qinspect.ui.inspection.checkpoint.pictures.CheckpointPictureActivity
import com.valbelix.qinspect.ui.inspection.gridView.GridViewActivity
import app.mvp.BaseFragment
import app.mvp.PresenterContract
import dialog.LoadingDialog
import app.util3.AppFileHelper
import app.util3.UriResolver
import util.ViewUtils
import unnamed.CheckpointScrollClickListener
import unnamed.CountToggleClickListener
import callback.ReportCallback
import image.dialog.ImageDialogFragment
import image.dialog.ImageDialogListener
import java.io.File
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_checkpoints.*
import ui.dialogs.info.InfoDialog

/**
 * The constructor auditId is used by editCheckpoint, loadCheckpoints, openGridView and results 17
 * and 18, while the other handlers read audit.auditId; editable and compact go only to the
 * adapter, and checkpointCategory limits the load in initView.
 */
class CheckpointFragment(private val auditId: String, private val checkpointCategory: CheckpointCategory, private val editable: Boolean, private val compact: Boolean):BaseFragment<CheckpointView, Any>(),CheckpointView,ImageDialogListener,ReportCallback{

    /**
     * Gauge mode sets both flags and saving sets only needsCrop, so either one sends a replacement
     * photo through cropping. The selection is stored on the presenter so that onPhotoSelected,
     * which ignores its own arguments, saves to this checkpoint. The dialog expects the response
     * and its picture to be non-null; handleCheckpointClick calls this only after checking that
     * the picture is non-empty.
     */
    override fun showImageDialog(checkpoint: Checkpoint, position: Int, auditId: String,isSaving:Boolean,isGaugeMode:Boolean){
        needsCrop=isSaving || isGaugeMode
        forceCrop=isGaugeMode

        checkpointPresenter.selectedCheckpoint=checkpoint
        checkpointPresenter.selectedPosition=position
        val dialog = ImageDialogFragment(this, checkpoint, position, audit.auditId,checkpoint.checkpointResponse!!.picture!!,checkpoint.checkpointResponse?.comment,isSaving
        )
        dialog.show(requireFragmentManager(), "ImageDialogFragment")
    }





    /**
     * Finds the row by checkpointUid and ignores the position argument; an unknown uid changes
     * nothing. The list is replaced with a copy holding the updated checkpoint, and only that row
     * is redrawn, e.g. a response for the checkpoint at index 3 triggers notifyItemChanged(3).
     */
    override fun updateResponse(checkpointResponse: CheckpointResponse, position: Int) {
        var index: Int = adapter.checkpoints.indexOfFirst { it.uuid == checkpointResponse.checkpointUid }
        if (index != -1) {
            try {
                val checkpoint: Checkpoint = adapter.checkpoints[index]
                checkpoint.checkpointResponse = checkpointResponse
                val newList = adapter.checkpoints.toMutableList()
                newList.removeAt(index)
                newList.add(index, checkpoint)
                adapter.checkpoints = newList
                adapter.notifyItemChanged(index)
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
            }
        }
    }

    override fun setupImageButtons() {

        ViewUtils.setVisible(ivBottom,true)


        // The listeners get 0 for the top button and 1 for the bottom one, plus this fragment,
        // from which they can reach views through findCachedView.
        ivTop.setOnClickListener( CheckpointScrollClickListener(0,this))
        ivBottom.setOnClickListener( CheckpointScrollClickListener(1,this))
    }

    /**
     * The safe cast means nothing happens when the presenter is null or is not a
     * CheckpointPresenterContract.
     */
    override fun syncCounts(){
        if (countVisible){
            (presenter as CheckpointPresenterContract?)?.countOptionValues(this.adapter.checkpoints)
        }
    }

    /**
     * Injection fills checkpointPresenter, so this has to run before createPresenter and initView
     * read it.
     */
    override fun setupViews(){appComponent.injectCheckpointFragment(this)}
    @Inject
    lateinit var checkpointPresenter: CheckpointPresenter
    /**
     * needsCrop and forceCrop are set by openCamera and showImageDialog and read by result 10 to
     * decide whether to crop the image before it is saved.
     */
    private var needsCrop=false
    private var forceCrop=false
    private var progressDialog:LoadingDialog?=null
    /**
     * Set by editCheckpoint and read back when the grid screen returns with request code 17.
     */
    private var lastCheckpoint: Checkpoint?=null
    /**
     * lateinit: any handler reading audit.auditId before setAudit throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var audit: Audit
    lateinit var adapter:CheckpointAdapter

    /** A view of this tab's layout, for the scroll and count buttons' listeners. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
    /**
     * Built in initView and released in onDestroyView.
     */
    private lateinit var textRecognizer: TextRecognizer
    private var countVisible=false
    private lateinit var countAdapter:CountAdapter

    /**
     * Builds the adapter, then subscribes to the checkpoints of this audit and category;
     * CheckpointListConsumer receives the list and CheckpointLoadErrorConsumer receives failures.
     */
    override fun initView() {
        adapter= CheckpointAdapter(this,editable,compact)

        rcvCheckpoints.adapter=adapter
        // With no item animator, notifyItemChanged redraws a row in place without a change
        // animation.
        rcvCheckpoints.itemAnimator=null
        val auditId=audit.auditId
        checkpointPresenter.compositeDisposable?.add(ViewUtils.applySchedulers(checkpointPresenter.checkpointResponseUseCase.getCheckpoints(auditId,checkpointCategory)).subscribe(CheckpointListConsumer<Any>(checkpointPresenter), CheckpointLoadErrorConsumer<Any>(checkpointPresenter)))
        textRecognizer=TextRecognizer.Builder(requireContext()).build()
        progressDialog= LoadingDialog(context,R.string.please_wait)
        // The count buttons are switched off in this build
        countVisible = "false" == "true"
        // Only when counting is on are countAdapter and the count buttons set up; updateCounts
        // uses countAdapter and would throw if it ran while counting is off.
        if (countVisible){
            ViewUtils.setVisible(countButtonsLL,countVisible)
            countAdapter=CountAdapter()
            rcvCount.adapter=countAdapter
            ivCountDown.setOnClickListener(CountToggleClickListener(0,this))
            ivCountUp.setOnClickListener(CountToggleClickListener(1,this))
        }
    }

    override fun onPhotoSelected(
        photoUri: Uri,
        any: Any,
        position: Int
    ) {
        processPickedImage(photoUri)
    }

    /**
     * Items that are not a Checkpoint are ignored. The stored record is loaded first, and
     * PhotoDeleteConsumer gets it together with the audit id, checkpoint and row position.
     */
    override fun onPhotoDeleted(any: Any, position: Int) {
        val auditId=audit.auditId
        if (any is Checkpoint){checkpointPresenter.compositeDisposable?.add(ViewUtils.applySchedulers(checkpointPresenter.checkpointResponseUseCase.getCheckpointRecord(any.uuid, any, auditId, any.uuid)).subscribe(PhotoDeleteConsumer(checkpointPresenter,auditId,any,position), PhotoDeleteErrorLogger))}
    }



    /**
     * Records only the option type: optionUid, optionValue and weightage are cleared while
     * optionTypeUid is set, unlike selectOption, which also fills those three from the option.
     */
    override fun chooseOption(
        checkpoint: Checkpoint,
        option: CheckpointOptionTypeOption, position: Int
    ) {
        val auditId=audit.auditId
        // An existing response is the checkpoint's own object, so these assignments change the
        // checkpoint in place; a new one is not attached to the checkpoint here.
        var checkpointResponse: CheckpointResponse = checkpoint.checkpointResponse ?: CheckpointResponse()
        checkpointResponse.lastRating=checkpoint.lastRating
        checkpointResponse.auditId = auditId
        checkpointResponse.checkpointCode = checkpoint.code
        checkpointResponse.checkpointUid = checkpoint.uuid
        checkpointResponse.optionUid = null
        checkpointResponse.optionValue = null
        checkpointResponse.weightage =null
        checkpointResponse.optionTypeUid = option.optionUid
        checkpointResponse.checkpointCategoryUid = checkpoint.checkpointCategoryUid
        checkpointResponse.checkpointCategoryName = checkpoint.checkpointCategoryName

        checkpointPresenter.fetchAndShowResponse(checkpointResponse,position,true,checkpoint)
    }

    /**
     * Same as chooseOption, except that the chosen option's uuid, value and weightage are written
     * into the response.
     */
    override fun selectOption(
        checkpoint: Checkpoint,
        option: CheckpointOptionTypeOption, position: Int
    ) {
        val auditId=audit.auditId
        var checkpointResponse: CheckpointResponse = checkpoint.checkpointResponse ?: CheckpointResponse()
        checkpointResponse.lastRating=checkpoint.lastRating
        checkpointResponse.auditId = auditId
        checkpointResponse.checkpointCode = checkpoint.code
        checkpointResponse.checkpointUid = checkpoint.uuid
        checkpointResponse.optionUid = option.uuid
        checkpointResponse.optionValue = option.value
        checkpointResponse.optionTypeUid = option.optionUid
        checkpointResponse.weightage = option.weightage
        checkpointResponse.checkpointCategoryUid = checkpoint.checkpointCategoryUid
        checkpointResponse.checkpointCategoryName = checkpoint.checkpointCategoryName

        checkpointPresenter.fetchAndShowResponse(checkpointResponse,position,true,checkpoint)
    }

    /**
     * From handleCheckpointClick, needsCrop receives isSaving and forceCrop receives isGaugeMode,
     * so result 10 crops when either one is true. Request code 10 is answered in onActivityResult.
     */
    override fun openCamera(checkpoint: Checkpoint, position: Int, auditId: String, needsCrop: Boolean, forceCrop: Boolean) {
        this.needsCrop=needsCrop
        this.forceCrop=forceCrop
        checkpointPresenter.selectedCheckpoint=checkpoint
        checkpointPresenter.selectedPosition=position
        val intent= Intent(context, CameraActivity::class.java)
        startActivityForResult(intent,10)
    }

    /**
     * Remembers the checkpoint for result 17 and uses the constructor auditId. The loaded record
     * goes to GridOpenConsumer with the row position.
     */
    override fun editCheckpoint(checkpoint: Checkpoint, position: Int) {
        lastCheckpoint=checkpoint
        checkpointPresenter.compositeDisposable?.add(ViewUtils.applySchedulers(checkpointPresenter.checkpointResponseUseCase.getCheckpointRecord(checkpoint.uuid, checkpoint, auditId, checkpoint.uuid)).subscribe(GridOpenConsumer<Any>(checkpointPresenter,checkpoint,position), StackTraceLogger.INSTANCE))
    }

    /**
     * Only the row position is sent; result 11 uses it to look the checkpoint up again in the
     * adapter.
     */
    override fun openDatePicker(checkpoint: Checkpoint, position: Int, needTime: Boolean,allowPast:Boolean) {
        val intent=Intent(context,DateAndTimeActivity::class.java)
        intent.putExtra("ITEM_POSITION",position)
        intent.putExtra("IS_NEED_TIME",needTime)
        intent.putExtra("IS_ALLOW_PAST",allowPast)
        startActivityForResult(intent,11)
    }

    /**
     * Builds the rows of the info dialog. Each option type that has options adds a header row
     * (question and checkpoint weightage) followed by one row per option (name and weightage). A
     * score row is added only when lastRating is set, and checkpoint.weightage must be non-null
     * whenever any option type has options.
     */
    override fun calculateScore(checkpoint: Checkpoint) {
        val checkpointOptionTypes = checkpoint.checkpointOptionTypes
        val myList = ArrayList<Info>()
        var selectedInfo: Info? = null

        if (!checkpointOptionTypes.isNullOrEmpty()) {
            var scoreSet=false

            for (optionType in checkpointOptionTypes) {
                val options = optionType.options
                if (!options.isNullOrEmpty()) {
                    var score=0
                    var info=Info()
                    info.apply {
                        label=checkpoint.question.toString()
                        value=checkpoint.weightage.toString()
                    }
                    val s=checkpoint.weightage!!
                    myList.add(info)
                    for (option in options) {
                        val optionInfo=Info()
                        optionInfo.apply {
                            label=option.name.toString()
                            value=option.weightage.toString()}
                        myList.add(optionInfo)

                        val lastRating=checkpoint.lastRating
                        if (lastRating!=null){
                            // A rating of 0 or 1 takes the first option's weightage, any other the last option's
                            val optionScore=(if (lastRating==0f || lastRating==1f)options[0].weightage else options[options.size-1].weightage)?:0
                            // Example: checkpoint weightage 2, option weightages [3, 5],
                            // lastRating 4 gives 5 * 2 = 10; a null option weightage counts as 0.
                            score = optionScore * s
                            // The score is recomputed for every option, but only the first value
                            // is kept, and it is appended after all other rows.
                            if (!scoreSet){
                                selectedInfo=Info();selectedInfo!!.label = "Score";selectedInfo!!.value = "$score"; scoreSet = true}
                        }


                    }
                }
            }
        }

        if (selectedInfo != null) {
            myList.add(selectedInfo!!)
        }
        // Goes through the presenter's nullable view, so no dialog appears when that view is null.
        checkpointPresenter.view?.showInfoDialog(myList)
    }

    /**
     * Chooses one of three screens. pictureVisible == 2 always opens the picture screen.
     * Otherwise, an existing non-empty picture opens the image dialog and a missing one opens the
     * camera. Example: a null pictureVisible with no picture opens the camera with crop flags
     * taken from isSaving and isGaugeMode.
     */
    override fun handleCheckpointClick(checkpoint: Checkpoint, position: Int, isSaving:Boolean,isGaugeMode:Boolean) {
        val auditId=audit.auditId
        checkpointPresenter.isSaving = isSaving
        checkpointPresenter.isGaugeMode = isGaugeMode

        val pictureVisible=checkpoint.pictureVisible
        if (checkpoint.checkpointResponse !=null && !checkpoint.checkpointResponse!!.picture.isNullOrEmpty()){
            if (pictureVisible == null || pictureVisible!=2){checkpointPresenter.view?.showImageDialog(checkpoint,position,auditId,isSaving,isGaugeMode)
            }else{checkpointPresenter.view?.openPictureScreen(checkpoint, position, auditId)
            }}else //NO IMAGE
        {if (pictureVisible == null || pictureVisible!=2){checkpointPresenter.view?.openCamera(checkpoint,position,auditId,isSaving,isGaugeMode)//OPEN CAMERA
        }else{checkpointPresenter.view?.openPictureScreen(checkpoint,position,auditId)
        }
        }
    }
    /**
     * Reads text from the image, moves the file into the audit's image location and saves it
     * against the presenter's selected checkpoint. Any failure while decoding or rotating leaves
     * bitmap null, which skips text recognition, but the picture is still saved with empty text.
     */
    private fun processPickedImage(uri: Uri){
        var pickedImageText=""
        if (!TextUtils.isEmpty(uri.path)){
            var bitmap:Bitmap?=null
            try {
                val ei = ExifInterface(uri.path!!)
                val orientation = ei.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )
                val matrix = Matrix()
                // EXIF orientation becomes a rotation so the recognizer sees upright text; other
                // orientation values leave the matrix as identity.
                when (orientation) {
                    ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                    ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                    ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                }
                val b = BitmapFactory.decodeFile(uri.path)
                bitmap= Bitmap.createBitmap(b, 0, 0, b.width, b.height, matrix, true)
            }catch (e:Exception){e.printStackTrace()}
            val frame:Frame?=if (bitmap!=null) Frame.Builder().setBitmap(bitmap).build()else null
            if (frame!=null){
            val items=textRecognizer.detect(frame)
            // The detections are a SparseArray, so they are walked by index with keyAt; block
            // texts are joined with no separator.
            for (i in 0 until items.size()){
                val item:TextBlock= items.get(items.keyAt(i)) as TextBlock
                pickedImageText="$pickedImageText${item.value}"
            }
            }
        }
        // The real file path is resolved separately from uri.path and must be non-null.
        val path=UriResolver.getRealPath(requireActivity(),uri)
        val auditId=audit.auditId
        val pickedImageFile:File= File(path!!)
        // The target file is named after the picked file, so imageName below matches the stored
        // file's name.
        val tempFile=checkpointPresenter.view?.createImageFile(auditId,pickedImageFile.name)
        // renameTo returns false when it cannot move the file, for example across file systems;
        // the fallback copies and deletes, and a failed copy returns before anything is saved.
        if (!pickedImageFile.renameTo(tempFile!!)){
            try {
                pickedImageFile.copyTo(tempFile,true)
                pickedImageFile.delete()
            }catch (e:Exception){e.printStackTrace();return}
        }
        // Requires a prior openCamera or showImageDialog to have set the selection on the
        // presenter.
        val checkpoint=checkpointPresenter.selectedCheckpoint!!
        val pos=checkpointPresenter.selectedPosition!!
        val imageName=Uri.parse(path).lastPathSegment!!

        checkpointPresenter.view?.setLoading(true)
        // The loading dialog is shown here; PictureSaveConsumer gets the stored record, the image
        // name, the row position and the recognized text.
        checkpointPresenter.compositeDisposable?.add(ViewUtils.applySchedulers(checkpointPresenter.checkpointResponseUseCase.getCheckpointRecord(checkpoint.uuid, checkpoint, auditId, checkpoint.uuid)).subscribe(PictureSaveConsumer(checkpointPresenter,auditId,checkpoint,imageName,pos,pickedImageText), PictureSaveErrorConsumer(checkpointPresenter)))
    }

    /**
     * The stored record is loaded first and then handed to RemoveResponseConsumer with the row
     * position.
     */
    override fun removeResponse(checkpoint: Checkpoint, position: Int) {
        val auditId=audit.auditId
        checkpointPresenter.compositeDisposable?.add(ViewUtils.applySchedulers(checkpointPresenter.checkpointResponseUseCase.getCheckpointRecord(checkpoint.uuid, checkpoint, auditId, checkpoint.uuid)).subscribe(RemoveResponseConsumer(checkpointPresenter, auditId, checkpoint, position), RemoveResponseErrorLogger))
    }
    override fun showCommentDialog(checkpoint: Checkpoint, position: Int, auditId: String, comment: String?, highlight: Boolean){
        // The fragment is passed as the ReportCallback, so the entered comment comes back through
        // onReport.
        val dialog= CommentDialogFragment(this,checkpoint,position,comment,highlight)
        dialog.show(requireFragmentManager(),"CommentDialogFragment")
    }

    override fun saveInput(checkpoint: Checkpoint, position: Int, input: String,isShowMessage:Boolean) {
        val auditId=audit.auditId
        // The position is not passed on; the presenter's saveOrUpdateInput gets the checkpoint,
        // the text and the message flag.
        checkpointPresenter.saveOrUpdateInput(checkpoint, input, auditId, isShowMessage)
    }

    override fun setAudit(audit: Audit) {
        this.audit=audit
    }

    override fun updateCounts(countMap: LinkedHashMap<String, Int>) {
        // The whole map is swapped, and its insertion order is the order the count list shows.
        countAdapter.counts=countMap
        countAdapter.notifyDataSetChanged()
    }

    override fun loadCheckpoints() {
        // Loads the audit by the constructor auditId; AuditCheckpointsConsumer receives it.
        checkpointPresenter.compositeDisposable?.add(ViewUtils.applySchedulers(checkpointPresenter.auditsListUseCase.getAudit(auditId)).subscribe(AuditCheckpointsConsumer(checkpointPresenter), AuditCheckpointsErrorLogger))
    }

    override fun openGridView(checkpoint: Checkpoint, position: Int) {
        val intent=Intent(requireContext(),GridViewActivity::class.java)
        // The checkpoint goes across as Gson JSON. Result 17 then reloads lastCheckpoint, so that
        // field has to be set beforehand, as editCheckpoint does.
        intent.putExtra("key_audit_id",auditId)
            .putExtra("ITEM_POSITION",position)
            .putExtra("key_checkpoint",Gson().toJson(checkpoint))
        startActivityForResult(intent,17)
    }

    override fun openPictureScreen(checkpoint: Checkpoint, position: Int, auditId: String) {
        val intent=Intent(requireContext(),CheckpointPictureActivity::class.java)
        intent.putExtra("key_audit_id",auditId)
            .putExtra("ITEM_POSITION",position)
            .putExtra("key_checkpoint",Gson().toJson(checkpoint))
        // Result 18 reloads the row at the returned position from the adapter's current list.
        startActivityForResult(intent,18)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?){
        // Results other than RESULT_OK are ignored, and every OK result is expected to carry an
        // intent. Codes: 10 camera, 11 date, 12 choice, 13 file path, 17 grid, 18 pictures, plus
        // the crop library's own code.
        if (resultCode == Activity.RESULT_OK){
            val imageUri=intent!!.data
            when(requestCode){
                10 ->{
                    if (imageUri != null){
                        if (needsCrop || forceCrop){
                            // The cropped image comes back under CROP_IMAGE_ACTIVITY_REQUEST_CODE
                            // and only then reaches processPickedImage.
                            startActivityForResult(ViewUtils.cropActivity(imageUri).getIntent(requireContext()), CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
                        }
                        else{
                            processPickedImage(imageUri)
                        }
                    }
                }
                13 ->{
                    val uri=Uri.parse(intent.getStringExtra("FILE_PATH"))
                    processPickedImage(uri)
                }
                11 ->{
                    val date=intent.getStringExtra("DATE")
                    // The position sent out by openDatePicker comes back here and selects the row
                    // in the adapter's current list.
                    val pos=intent.getIntExtra("ITEM_POSITION",-1)
                    val checkpoint=adapter.checkpoints[pos]
                    val auditId=audit.auditId
                    checkpointPresenter.compositeDisposable?.add(ViewUtils.applySchedulers(checkpointPresenter.checkpointResponseUseCase.getCheckpointRecord(checkpoint.uuid, checkpoint, auditId, checkpoint.uuid)).subscribe(VendorSuccess(checkpointPresenter,auditId,checkpoint,date!!,pos),VendorError))
                }
                12 ->{
                    val option=intent.getStringExtra("MULTI_CHOICE_DATA_SELECTED")
                    val pos=intent.getIntExtra("ITEM_POSITION",-1)
                    val checkpoint=adapter.checkpoints[pos]
                    val auditId=audit.auditId
                    var optionValue = ""
                    var optionUid = ""
                    // A view type of 10 means a single user came back from showUserPicker;
                    // otherwise the extra holds a JSON array of options.
                    if (checkpoint.viewType==10){
                        val userObj=Gson().fromJson(option,User::class.java)
                        optionValue = userObj.toString()
                        optionUid = userObj.uuid!!
                    }else{
                        val type = AuditByIdSuccess().type
                        val resultArray: List<CheckpointOptionTypeOption> = Gson().fromJson(option, type)
                        for (or in resultArray) {
                            // Names and uuids are joined with commas and the trailing comma is
                            // trimmed below, e.g. options A/u1 and B/u2 give "A,B" and "u1,u2".
                            optionValue = optionValue + or.name + ","
                            optionUid = optionUid + or.uuid + ","
                            or.selected = false
                        }
                    }

                    if (optionUid.endsWith(",")) {
                        optionUid = optionUid.substring(0, optionUid.length - 1)
                    }
                    if (optionValue.endsWith(",")) {
                        optionValue = optionValue.substring(0, optionValue.length - 1)
                    }

                    // Clears the selected flags on the checkpoint's own options; showOptions marks
                    // them again from the stored optionUid the next time the picker opens.
                    val checkpointOptionTypes = checkpoint.checkpointOptionTypes
                    if (!checkpointOptionTypes.isNullOrEmpty()){
                        for (optionType in checkpointOptionTypes) {
                            val options = optionType.options
                            if (!options.isNullOrEmpty()){
                                for (opt in options){
                                    opt.selected=false
                                }
                            }
                        }
                    }

                    // CheckpointSaveConsumer gets the joined values and the row position once the
                    // stored record has loaded.
                    checkpointPresenter.compositeDisposable?.add(ViewUtils.applySchedulers(checkpointPresenter.checkpointResponseUseCase.getCheckpointRecord(checkpoint.uuid, checkpoint, auditId, checkpoint.uuid)).subscribe(CheckpointSaveConsumer(checkpointPresenter,auditId,checkpoint,optionValue,optionUid,pos),AuditByIdRetry))
                }
                17 -> {
                    val pos=intent.getIntExtra("ITEM_POSITION",-1)
                    // Uses lastCheckpoint and the constructor auditId rather than anything
                    // returned by the grid screen.
                    checkpointPresenter.loadCheckpointResponse(lastCheckpoint,auditId,pos)
                }
                18 -> {
                    val pos=intent.getIntExtra("ITEM_POSITION",-1)
                    val checkpoint=adapter.checkpoints[pos]
                    checkpointPresenter.loadCheckpointResponse(checkpoint,auditId,pos)
                }
                CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    val result = ViewUtils.getCropResult(intent)
                    val uri = result!!.uri
                    processPickedImage(uri)
                }

            }

        }
    }

    override fun onDestroyView() {
        // The check keeps release from throwing when the view is destroyed before initView has
        // built the recognizer.
        if (::textRecognizer.isInitialized) textRecognizer.release()
        super.onDestroyView()
    }



    override fun createPresenter(): PresenterContract<*> {
        return checkpointPresenter
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_checkpoints
    }

    override fun setLoading(loading: Boolean) {
        // Before initView, progressDialog is null and both branches do nothing.
        if (loading){
            progressDialog?.show()
        }else{
            progressDialog?.dismiss()
        }
    }

    override fun showCheckpoints(checkpointList: List<Checkpoint>) {
        rcvCheckpoints.visibility=View.VISIBLE
        adapter.checkpoints=checkpointList as MutableList<Checkpoint>
        // A cache as large as the list keeps each built row's view, so scrolling back does not
        // rebind it.
        rcvCheckpoints.setItemViewCacheSize(checkpointList.size)
        adapter.notifyDataSetChanged()
    }

    override fun showOptionPicker(position: Int, options: List<CheckpointOptionTypeOption>) {
        val obj = Obj()
        obj.setList(options)
        val intent = Intent(context, SingleOrMultiChoiceActivity::class.java)
        intent.putExtra("ITEM_POSITION", position)
        val checkpoint=adapter.checkpoints[position]
        // Checkpoints with view type 6 open the picker with VIEW_TYPE 1; all others use 0.
        val viewType=if (checkpoint.viewType!=null && checkpoint.viewType==6)1 else 0
        intent.putExtra("VIEW_TYPE",viewType)
        intent.putExtra("MULTI_CHOICE_DATA_JSON", obj)
        startActivityForResult(intent, 12)
    }
    /**
     * Marks options as selected by matching the response's comma-separated optionUid, e.g. "u1,u3"
     * selects u1 and u3 and clears the rest. With no stored uids the flags are left as they are.
     */
    override fun showOptions(checkpoint: Checkpoint, position: Int, options: List<CheckpointOptionTypeOption>){
        val optionList = options as MutableList<CheckpointOptionTypeOption>
        val selectedOptions = checkpoint.checkpointResponse?.optionUid
        if (selectedOptions!=null && !selectedOptions.isNullOrEmpty()){
            val selectedOptionArray = selectedOptions.split(",")
            for (option in optionList) {
                option.selected=false
                for (selectedOption in selectedOptionArray) {
                    if (selectedOption == option.uuid) {
                        option.selected=true
                        break
                    }
                }
            }
        }
        checkpointPresenter.view?.showOptionPicker(position,optionList)
    }



    override fun showUserPicker(
        users: List<User>,
        position: Int
    ) {
        val obj = Obj()
        obj.setList(users)
        // Uses the same request code 12 as the option picker; the result branch tells them apart
        // by the checkpoint's viewType of 10.
        val intent = Intent(context, SingleOrMultiChoiceActivity::class.java)
        intent.putExtra("VIEW_TYPE",0)
        intent.putExtra("MULTI_CHOICE_DATA_JSON", obj)
        intent.putExtra("ITEM_POSITION", position)
        startActivityForResult(intent, 12)
    }

    override fun showEmptyState(){
        rcvCheckpoints.visibility=View.GONE
        tvEmpty.visibility=View.VISIBLE
    }

    override fun showMessage(message:String){
        activity?.let {
            ViewUtils.showToast(it,message)
        }
    }

    override fun showInfoDialog(info: ArrayList<Info>) {
        val dialog= InfoDialog()
        dialog.infoList = info
        dialog.show(requireFragmentManager(),"InfoDialogFragment")
    }

    override fun createImageFile(auditId:String,fileName:String):File{
        return AppFileHelper.getImageFile(requireActivity(),auditId,fileName)
    }

    /**
     * Called back by CommentDialogFragment; items that are not a Checkpoint are ignored. UseCase
     * gets the stored record together with the comment text, highlight flag and row position.
     */
    override fun onReport(comments: String, item: Any, position: Int, highlight: Boolean){
        val auditId=audit.auditId
        if (item is Checkpoint){checkpointPresenter.compositeDisposable?.add(ViewUtils.applySchedulers(checkpointPresenter.checkpointResponseUseCase.getCheckpointRecord(item.uuid, item, auditId, item.uuid)).subscribe(UseCase(checkpointPresenter,auditId,item,comments,highlight,position), CommentSaveErrorLogger))}

    }

    override fun openComment(checkpoint: Checkpoint, position: Int) {
        val auditId=audit.auditId
        // Without a response the dialog opens with an empty comment and no highlight.
        if (checkpoint.checkpointResponse==null) checkpointPresenter.view?.showCommentDialog(checkpoint,position,auditId,"",false)
        else checkpointPresenter.view?.showCommentDialog(checkpoint,position,auditId,checkpoint.checkpointResponse!!.comment,checkpoint.checkpointResponse!!.highlight)
    }

    /**
     * Nothing is loaded when the presenter has no composite disposable. The role picks the query:
     * ADMIN loads every user of the tenant; AUDITORINCHARGE and "AUDITORINCHARGE,AUDITOR" load the
     * tenant's users under the current user as in-charge; any other role, including none, loads
     * only the current user.
     */
    override fun loadUsers(checkpoint: Checkpoint, adapterPosition: Int) {
        val compositeDisposable=checkpointPresenter.compositeDisposable
        if (compositeDisposable!=null){
            val userRepo=checkpointPresenter.userUseCase.dataRepository.localDataSource
            val role=userRepo.getCurrentUser()?.role
            val users=userRepo.getDatabase().userDao().let { when(role){"ADMIN"->it.getByTenant(userRepo.getTenantUid());"AUDITORINCHARGE"->it.getByTenantAndIncharge(userRepo.getTenantUid(),userRepo.getCurrentUserUuid());"AUDITORINCHARGE,AUDITOR"->it.getByTenantAndIncharge(userRepo.getTenantUid(),userRepo.getCurrentUserUuid());else->it.getByTenantAndUuid(userRepo.getTenantUid(),userRepo.getCurrentUserUuid())}}
            compositeDisposable.add(ViewUtils.applySchedulers(users).subscribe(CheckpointUsersConsumer<Any>(checkpointPresenter,checkpoint,adapterPosition), TraceLogConsumer.INSTANCE))
        }
    }}
