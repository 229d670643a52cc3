/*
 * Pulls configurations, factories and auditors through injected use cases and saves them locally,
 * as background work queued through enqueueSync. onCreate must run first: it creates the
 * disposable container and injects the use cases that onHandleWork reads. For each configuration,
 * onHandleWork saves its defect types, option types and AQLs, sums its checkpoint weightages into
 * totalScore, and stores it. It then saves factories and auditors. The outcome is posted as a
 * SyncStatusEvent on the default EventBus, except when no configurations come back, which ends the
 * run without any event.
 */
package com.valbelix.qinspect.service

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.JobIntentService
import com.valbelix.qinspect.App
import app.event.SyncStatusEvent
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import app.defect.usecase.AqlUseCase
import app.defect.usecase.AuditUseCase
import app.defect.usecase.AuditorsUseCase
import app.defect.usecase.CheckpointOptionTypeUseCase
import app.defect.usecase.ConfigurationUseCase
import usecase.DefectTypeUseCase
import app.defect.usecase.FactoryUseCase
import javax.inject.Inject

class SyncService : JobIntentService() {

    @Inject
    lateinit var defectTypeUseCase: DefectTypeUseCase

    @Inject
    lateinit var aqlUseCase: AqlUseCase

    @Inject
    lateinit var configurationUseCase: ConfigurationUseCase

    @Inject
    lateinit var auditsListUseCase: AuditUseCase

    @Inject
    lateinit var userUseCase: AuditorsUseCase

    @Inject
    lateinit var factoryUseCase: FactoryUseCase

    @Inject
    lateinit var checkpointOptionTypeUseCase: CheckpointOptionTypeUseCase

    /**
     * Created in onCreate and disposed in onDestroy. Each disposables?.add call skips evaluating
     * its argument while this is null, so the wrapped saves run only between those two callbacks.
     */
    private var disposables: CompositeDisposable? = null

    override fun onHandleWork(intent: Intent) {
        try {

            // blockingGet holds this worker thread until the lookup finishes, and an error thrown
            // here lands in the catch below.
            val allConfigurations = configurationUseCase.getAllConfiguration("").blockingGet()
            // nothing to sync without configurations
            if (allConfigurations.isNullOrEmpty()) {
                return
            }

            allConfigurations
                .forEach { (_, configuration) ->
                    val defectTypeCategories = configuration.defectTypeCategories
                    if (!defectTypeCategories.isNullOrEmpty()) {
                        for (defectTypeCategory in defectTypeCategories) {
                            val defectTypes = defectTypeCategory.defectTypes
                            if (!defectTypes.isNullOrEmpty()) {
                                // Single.just takes an already computed value, so saveDefectTypes
                                // runs right here on the worker thread; subscribe only emits its
                                // result.
                                disposables?.add(
                                    Single.just(
                                        defectTypeUseCase.saveDefectTypes(defectTypes)
                                    ).subscribe()
                                )
                            }
                        }
                    }

                    val checkpointCategories = configuration.checkpointCategories
                    if (!checkpointCategories.isNullOrEmpty()) {
                        for (checkpointCategory in checkpointCategories) {
                            if (!checkpointCategory.checkpoints.isNullOrEmpty()) {
                                checkpointCategory.checkpoints?.forEach { checkpoint ->
                                    checkpoint.weightage?.let {
                                        // Adds onto whatever totalScore already holds; checkpoints
                                        // with weightages 10, 20 and null raise it by 30.
                                        configuration.totalScore += it
                                    }
                                }

                            }
                        }
                    }

                    // save checkpointOptionTypes,aqls
                    val optionTypes = configuration.optionTypes
                    if (!optionTypes.isNullOrEmpty()) {
                        // Only the map values are used. An empty option list is skipped by
                        // return@forEach, which moves on to the next entry rather than leaving the
                        // loop.
                        optionTypes.forEach { (_, options) ->
                            if (options.isEmpty()) return@forEach
                            disposables?.add(
                                Single.just(
                                    checkpointOptionTypeUseCase.saveAll(options)
                                ).subscribe()
                            )
                        }
                    }

                    val aqls = configuration.aqls
                    if (!aqls.isNullOrEmpty()) {
                        disposables?.add(
                            Single.just(aqlUseCase.save(aqls)).subscribe()
                        )
                    }

                    // Stored after the summing above, so the saved configuration carries the
                    // updated totalScore.
                    disposables?.add(
                        Single.just(configurationUseCase.store(configuration)).subscribe()
                    )

                }

            val factories = auditsListUseCase.getFactoryList().blockingGet()
            // Unlike the saves above, this call is not routed through disposables?.add, so it runs
            // whether or not disposables is set.
            Single.just(factoryUseCase.saveAll(factories)).subscribe()

            val auditors = auditsListUseCase.getUsers().blockingGet()
            Single.just(userUseCase.saveAll(auditors)).subscribe()


            // Reached only after every lookup and save above returned without throwing.
            EventBus.getDefault().post(SyncStatusEvent("Data sync completed successfully"))

        } catch (e: Exception) {
            // Any exception from a lookup or save skips the remaining work and posts a failure
            // event in place of the success one; saves already made are not undone here.
            e.printStackTrace()
            EventBus.getDefault()
                .post(SyncStatusEvent("Data sync failed"))
            Log.e("SyncService", "configuration error ${e.message}")
        }
    }


    override fun onCreate() {
        super.onCreate()
        disposables = CompositeDisposable()
        (application as App).appComponent.injectSyncService(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables?.dispose()
        disposables = null
    }

    companion object {

        fun enqueueSync(context: Context, work: Intent) {
            // Job id 1 identifies this service to JobIntentService, which hands the queued intents
            // to onHandleWork one at a time.
            enqueueWork(context, SyncService::class.java, 1, work)
        }
    }
}
