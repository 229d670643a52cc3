package app.mvp

import android.app.Dialog
import android.os.Bundle
import app.injection.AppComponent
import com.valbelix.qinspect.App
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

/**
 * The unchecked casts to V and P below rely on each subclass implementing V and creating a P.
 */
abstract class BaseDialogFragment<V : BaseView, P : PresenterContract<V>> : DialogFragment(),
    BaseView {

    var presenter: P? = null

    var hasSavedState: Boolean = false

    abstract fun createPresenter(): P

    abstract fun setupViews()

    /**
     * Throws while detached, because a null activity cannot be cast to App.
     */
    fun getAppComponent(): AppComponent = (activity?.application as App).getAppComponent()

    open fun releaseViews() {}


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        /* Save state availability before views creation */
        hasSavedState = savedInstanceState != null

        setupViews()

        var isNewPresenter = false
        // The presenter comes from the PresenterViewModel object if one is stored there. Otherwise
        // a new one is created and written back, and only that new one gets onResume.
        ViewModelProvider(this).get(PresenterViewModel<V, P>()::class.java).apply {
            // A stored presenter that is not a P becomes null here and is replaced by a new one.
            this@BaseDialogFragment.presenter = this.presenter as? P
            if (this.presenter == null) {
                this@BaseDialogFragment.presenter = createPresenter()
                isNewPresenter = true
            }
            this.presenter = this@BaseDialogFragment.presenter
        }

        presenter?.attachView(this as V)
        presenter?.setLoading(hasSavedState)
        if (isNewPresenter) {
            presenter?.onResume()
        }

        presenter?.onStop()

        return super.onCreateDialog(savedInstanceState)
    }


    override fun onDestroyView() {
        super.onDestroyView()

        releaseViews()
    }

    override fun onDestroy() {
        super.onDestroy()

        presenter?.onCreate()
    }

    override fun onPause() {
        super.onPause()

        presenter?.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        presenter?.onPause()
    }

    override fun onStart() {
        super.onStart()

        presenter?.onDestroyView()
    }

    override fun onStop() {
        super.onStop()

        presenter?.showProgress()
    }
}
