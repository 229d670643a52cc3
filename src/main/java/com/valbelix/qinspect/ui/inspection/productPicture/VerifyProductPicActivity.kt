/*
 * Shows an approved sample picture next to a picture taken by the camera and, on request, fills in
 * comparison figures below them. The approved picture is loaded straight from the path in the
 * "approved" extra. The camera picture is located through AppFileHelper from the "auditId" and
 * "actual" extras. The Calculate button hides both info icons, shows a loading dialog for five
 * seconds, and then writes the results and shows the icons again. Each icon opens a dialog that
 * explains its figure.
 */
package com.valbelix.qinspect.ui.inspection.productPicture

import android.os.Bundle
import android.view.MenuItem
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.valbelix.qinspect.R
import dialog.LoadingDialog
import util.ViewUtils.delay as runDelayed
import util.setVisible
import kotlinx.android.synthetic.main.activity_verify_product_pic.*
import app.util3.AppFileHelper
import java.io.File

class VerifyProductPicActivity : AppCompatActivity() {

    /**
     * Created in onCreate and shared by the Calculate click handler and its delayed callback,
     * which shows and dismisses it.
     */
    private var progressDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_verify_product_pic)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.compare)
        /*Current Product Image for side by side view*/
        val approvedSample = intent.getStringExtra("approved")
        val actualSample = intent.getStringExtra("actual")
        val auditId = intent.getStringExtra("auditId")
        // All three extras are forced non-null here and on the next line, so starting this screen
        // without "auditId", "actual" or "approved" throws a NullPointerException before any
        // picture loads.
        val cameraImageFile: File = AppFileHelper.getImageFile(this, auditId!!, actualSample!!)
        // "approved" is treated as a full file path, while "actual" is only a name that
        // AppFileHelper resolves within that audit's image files.
        Glide.with(this).asDrawable().load(File(approvedSample!!)).into(ivApprovedSample)
        Glide.with(this).asDrawable().load(cameraImageFile).into(ivActualSample)
        progressDialog = LoadingDialog(this, R.string.please_wait)
        btnCalculate.setOnClickListener {
            // The icons stay hidden while the dialog is up, so neither explanation can be opened
            // before the figures appear.
            info1.setVisible(false)
            info2.setVisible(false)
            progressDialog?.show()
            // After 5000 ms the texts read "Length Difference: +1.5%" and "Color Match: 95%".
            // These are fixed values, not measured from either picture.
            runDelayed(5000) {
                progressDialog?.dismiss()
                val lengthDiffPercentage = 1.5
                lengthDiff.text = "Length Difference: +$lengthDiffPercentage%"
                colorMatch.text = "Color Match: 95%"
                info1.setVisible(true)
                info2.setVisible(true)
            }
        }

        // Lengths tooltip
        info1.setOnClickListener {
            val alertDialog: AlertDialog = with(AlertDialog.Builder(this)) {
                setMessage(getString(R.string.message_lengths))
                setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                setTitle(getString(R.string.text_lengths))
                create()
            }
            alertDialog.show()
        }

        // Color tooltip
        info2.setOnClickListener {
            val alertDialog: AlertDialog = with(AlertDialog.Builder(this)) {
                setMessage(getString(R.string.message_colors))
                setPositiveButton("OK") { dialog, _ -> dialog.dismiss() }
                setTitle(getString(R.string.text_colors))
                create()
            }
            alertDialog.show()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Respond to the action bar's Up/Home button
        if (item.itemId == android.R.id.home) {
            finish()
        }
        // The superclass result is returned even after finish(), so this method does not itself
        // report Home as consumed.
        return super.onOptionsItemSelected(item)
    }
}
