package com.valbelix.qinspect.ui.base

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import app.injection.AppComponent
import app.mvp.BaseView
import app.mvp.PresenterContract
import app.mvp.PresenterViewModel
import app.util3.PermissionRequester
import com.valbelix.qinspect.App
import com.valbelix.qinspect.ui.splash.SplashActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Base for screens whose presenter is kept across recreation while the screen injects that same
 * one. The activity itself must implement V, because it attaches itself as the view.
 */
abstract class BaseActivity<V, P> : AppCompatActivity(), BaseView {

     var presenter: PresenterContract<BaseView>? = null
     var restored = false

    val appComponent: AppComponent
        get() = (application as App).appComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        // Every screen builds its fragments again from its own data (they take their values in
        // their constructors), so the saved fragments are not handed on to be made again.
        super.onCreate(null)

        // True only when recreated from saved state. It is passed to setLoading below.
        restored = savedInstanceState != null

        setContentView(getLayoutResId())

        // Skipped on the splash screen and below API 23. A failure is only printed, so view setup
        // still continues.
        if (this !is SplashActivity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                PermissionRequester(this).requestPermissions()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        injectDependencies()

        initViews()

        val factory = ViewModelProvider(this)
        // The presenter is kept in the view model so it can survive recreation
        var presenterViewModel = factory.get(PresenterViewModel<BaseView, PresenterContract<BaseView>>()::class.java)
        var retained: PresenterContract<BaseView>? = presenterViewModel.presenter

        // A screen made again has injected a new presenter, which it calls itself; the kept one is
        // swapped for it.
        val injected = createPresenter() as PresenterContract<BaseView>?
        val firstTime = retained !== injected
        if (firstTime) {
            retained?.detachView()
            retained = injected
        }
        presenterViewModel.presenter = retained
        presenter = retained

         presenter?.attachView(this)
         presenter?.setLoading(restored)

        if (firstTime)
            presenter?.onResume()

        presenter?.onStop()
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

    @LayoutRes abstract fun getLayoutResId(): Int

    abstract fun initViews()

    /**
     * Runs before initViews; screens whose createPresenter returns an injected field inject here.
     */
    open fun injectDependencies() {}

    /**
     * The view with this id in the content view, or null.
     */
    open fun findViewCached(id: Int): View? = findViewById(id)

    abstract fun createPresenter(): P?

}
