/*
 * Gives dialog fragments a presenter kept in a ViewModel, so the same presenter lives through
 * configuration changes. onCreateDialog records whether saved state exists and runs
 * injectDependencies and then setupViews. It then takes the presenter stored in the fragment's
 * PresenterViewModel, or creates one through createPresenter if none is stored. Finally it
 * attaches this view and passes the saved-state flag to setLoading. The other lifecycle overrides
 * each forward to one presenter call, and onDestroyView lets subclasses drop view references
 * through releaseViews.
 */
package app.mvp

import android.app.Dialog
import android.os.Bundle
import app.injection.AppComponent
import com.valbelix.qinspect.App
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

abstract class BaseDialogFragment<V, P> : DialogFragment(),
    BaseView {

    var presenter: PresenterContract<BaseView>? = null

    /**
     * True when the dialog is rebuilt from saved state; it is set at the start of onCreateDialog,
     * so it reads false before then.
     */
    var hasSavedState: Boolean = false

    abstract fun createPresenter(): P?

    abstract fun setupViews()

    /**
     * Runs before setupViews; screens whose createPresenter returns an injected field may inject
     * here instead.
     */
    open fun injectDependencies() {}

    /**
     * Casts the host activity's application to App, so reading this while detached from an
     * activity throws.
     */
    val appComponent: AppComponent get() = (activity?.application as App).appComponent

    open fun releaseViews() {}


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        /* Save state availability before views creation */
        hasSavedState = savedInstanceState != null

        injectDependencies()

        setupViews()

        var isNewPresenter = false
        ViewModelProvider(this).get(PresenterViewModel<BaseView, PresenterContract<BaseView>>()::class.java).apply {
            // A stored presenter is reused; only when none is stored is a new one created.
            this@BaseDialogFragment.presenter = this.presenter
            if (this.presenter == null) {
                this@BaseDialogFragment.presenter = createPresenter() as PresenterContract<BaseView>?
                isNewPresenter = true
            }
            this.presenter = this@BaseDialogFragment.presenter
        }

        presenter?.attachView(this)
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
