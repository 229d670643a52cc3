/*
 * Lists the certificates of one audit in a single-column grid, with a CertificatePresenter doing
 * the loading and saving. onResume asks the presenter for the certificates, and the result comes
 * back through showCertificates into the adapter. The adapter only exists once hideLoading has
 * run, so a list that arrives earlier is dropped. A tap opens AddCertificateDialogActivity for
 * that certificate, and a long press opens ImageDialogFragment, whose listener callbacks
 * attachPhoto and removeCertificate send changes back to the presenter. A photo returned under
 * `requestCode` is stored first and then saved as a new certificate.
 */
package app.certificate

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import app.mvp.BaseFragment
import app.mvp.PresenterContract
import app.util3.AppFileHelper
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.valbelix.qinspect.App
import com.valbelix.qinspect.R
import com.valbelix.qinspect.model.Certificate
import com.valbelix.qinspect.stickygridheaders.StickyGridHeadersGridView
import com.valbelix.qinspect.ui.inspection.cert.CertificatePresenter
import com.valbelix.qinspect.ui.inspection.cert.add.AddCertificateDialogActivity
import image.dialog.ImageDialogFragment
import image.dialog.ImageDialogListener
import java.io.File
import javax.inject.Inject

/**
 * Fragment to display certificates
 */
class CertificateGridFragment(val auditId: String, val editable: Boolean) :
    BaseFragment<CertificateView, Any?>(),
    CertificateView,
    AdapterView.OnItemClickListener,
    AdapterView.OnItemLongClickListener,
    ImageDialogListener
{
    // This is set by the injection in setupViews; reading it earlier throws
    // UninitializedPropertyAccessException.
    @Inject
    lateinit var certificatePresenter: CertificatePresenter

    override fun getLayoutId(): Int = R.layout.fragment_grid_defects

    // onActivityResult matches results against this value to spot a returned photo.
    @JvmField val requestCode = 562

    // This reads certificatePresenter, so setupViews must have injected it first.
    override fun createPresenter(): PresenterContract<*>?
    {
        return certificatePresenter
    }

    override fun setupViews()
    {
        (activity?.application as App).appComponent.injectCertificateFragment(this)
    }

    // With the TextView set as the grid's empty view, the grid shows the no-data message while the
    // adapter has no rows.
    override fun showEmptyState()
    {
        val emptyMessage = getString(R.string.no_data)
        val tv = requireView().findViewById<TextView>(android.R.id.empty)
        tv.text = emptyMessage
        val gv = requireView().findViewById<StickyGridHeadersGridView>(R.id.sticky_grid)
        gv.setEmptyView(requireView().findViewById(android.R.id.empty))
    }

    override fun releaseViews() {}

    // This stays null until hideLoading, and showCertificates does nothing while it is null.
    var adapter: CertificateAdapter? = null


    override fun hideLoading()
    {
        // Each call makes a new, empty adapter, so rows appear only after the next
        // showCertificates.
        adapter = activity?.let { CertificateAdapter(it, this, editable) }
        val gridView = requireView().findViewById<StickyGridHeadersGridView>(R.id.sticky_grid)
        gridView.adapter = this.adapter
        gridView.setNumColumns(1)
        // A tap edits the certificate in its dialog; a long press opens it in the image dialog.
        gridView.onItemClickListener = this
        gridView.onItemLongClickListener = this

        val fab = requireView().findViewById<FloatingActionButton>(R.id.fab)
        fab.isEnabled = editable
        fab.setOnClickListener(CameraClickListener(this))
    }


    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
    {
        // When the fragment is not editable, taps do nothing.
        if (editable)
        {
            val certificate = adapter?.certificates?.get(position) as Certificate

            val intent = Intent(activity, AddCertificateDialogActivity::class.java)
            intent.putExtra("key_audit_id", this.auditId)
            intent.putExtra("key_certificate_id", certificate.id)
            startActivity(intent)
        }
    }

    // If storePhoto fails, the certificate keeps its old image and is not saved. On success only
    // the file name (the last path segment) is kept, and the adapter later finds the file from it
    // together with the audit id.
    override fun attachPhoto(uri: Uri, item: Any, position: Int)
    {
        val path = uri.path!!
        val lastPathSegment = uri.lastPathSegment!!
        if (item is Certificate)
        {
            if (!certificatePresenter.storePhoto(auditId, path, lastPathSegment)) return
            item.imageUrl = lastPathSegment
            certificatePresenter.saveCertificate(item)
        }
    }


    override fun onItemLongClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long): Boolean
    {
        if (editable)
        {
            // Passing the id works because the adapter's getItemId returns the position. The
            // certificate must already have an imageUrl, or the !! throws.
            val certificate = adapter?.getItem(id.toInt()) as Certificate
            val dialogFragment = ImageDialogFragment(this, certificate, position, this.auditId, certificate.imageUrl!!,"")

            dialogFragment.show(requireFragmentManager(), "ImageDialogFragment")
        }

        // Returning true uses up the long press, so no item click follows it.
        return true
    }


    override fun removeCertificate(item: Any, position: Int)
    {
        val certificate = item as Certificate
        certificatePresenter.removeCertificate(certificate)
    }


    override fun getCertificateFile(auditId: String, photoName: String): File?
    {
        // This throws if the fragment's view has already been destroyed.
        return AppFileHelper.DefectImageStorage.getImageFile(view?.context!!, auditId, photoName)
    }

    // The editable flag is not checked here; the adapter turns off the row button instead.
    override fun showCertificate(certificate: Certificate, position: Int)
    {
        val dialogFragment = ImageDialogFragment(this, certificate, position, this.auditId, certificate.imageUrl!!,"")

        dialogFragment.show(requireFragmentManager(), "ImageDialogFragment")
    }

    override fun showCertificates(certificateList: List<Certificate>)
    {
        adapter?.certificates = certificateList
        adapter?.notifyDataSetChanged()
    }

    override fun onDestroyView()
    {
        super.onDestroyView()
    }

    override fun onResume()
    {
        super.onResume()

        // Loading on every resume lets changes made in AddCertificateDialogActivity show up on
        // return.
        certificatePresenter.loadCertificates(auditId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, inData: Intent?)
    {
        // Only OK results go on, and they must carry a data intent, or the !! throws.
        if (resultCode != Activity.RESULT_OK)
        {
            return
        }

        val uri = inData!!.data

        when (requestCode)
        {
            this.requestCode ->
            {
                if (uri != null)
                {
                    // The new certificate is saved only after the photo is stored, and it holds
                    // just the image name and the audit id.
                    if (!certificatePresenter.storePhoto(auditId, uri.path!!, uri.lastPathSegment!!)) return

                    val certificate = Certificate()
                    certificate.imageUrl = uri.lastPathSegment!!
                    certificate.auditId = auditId
                    certificatePresenter.saveCertificate(certificate)
                }
            }
        }
    }
}
