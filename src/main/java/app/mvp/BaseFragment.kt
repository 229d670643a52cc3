package app.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.injection.AppComponent
import com.valbelix.qinspect.App
import androidx.lifecycle.ViewModelProvider

abstract class BaseFragment<V, P> : Fragment(), BaseView {

    var presenter: PresenterContract<BaseView>? = null

    var hasSavedState: Boolean = false

    abstract fun getLayoutId(): Int

    abstract fun createPresenter(): P?

    abstract fun setupViews()

    /**
     * Runs before setupViews; screens whose createPresenter returns an injected field may inject
     * here instead.
     */
    open fun injectDependencies() {}


    val appComponent: AppComponent get() = (activity?.application as App).appComponent

    open fun releaseViews() {}


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself. Attaching it here would add it twice.
        return inflater.inflate(getLayoutId(), container, false)
    }


    /**
     * Runs on every view creation, so the presenter is looked up again and attached to each new
     * view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /* Save state availability before views creation */
        hasSavedState = savedInstanceState != null

        injectDependencies()

        setupViews()

        var isNewPresenter = false
        ViewModelProvider(this).get(PresenterViewModel<BaseView, PresenterContract<BaseView>>()::class.java).apply {
            this@BaseFragment.presenter = this.presenter
            // setupViews injects anew on each view creation; the kept presenter then gives way to it.
            if (this.presenter == null || this.presenter !== createPresenter()) {
                this@BaseFragment.presenter = createPresenter() as PresenterContract<BaseView>?
                isNewPresenter = true
            }
            this.presenter = this@BaseFragment.presenter
        }

        // The cast is unchecked, so a subclass must implement V for the presenter to receive a
        // usable view.
        presenter?.attachView(this)
        presenter?.setLoading(hasSavedState)
        if (isNewPresenter) {
            presenter?.onResume()
        }

        presenter?.onStop()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Runs after super.onDestroyView(). The default does nothing.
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
