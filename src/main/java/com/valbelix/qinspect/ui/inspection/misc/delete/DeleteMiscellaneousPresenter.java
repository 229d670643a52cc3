/*
 * Deletes one miscellaneous record from the local database for the current tenant. The presenter
 * is injected with a MiscellaneousUseCase and uses it only to reach its repository's local data
 * source. The delete goes straight to the DAO, with no view callback and no reactive wrapper.
 */
package com.valbelix.qinspect.ui.inspection.misc.delete;

import app.mvp.PresenterContract;
import app.defect.usecase.MiscellaneousUseCase;
import kotlin.jvm.internal.Intrinsics;

import com.valbelix.qinspect.ui.base.BasePresenter;

import javax.inject.Inject;

public final class DeleteMiscellaneousPresenter extends BasePresenter<app.mvp.BaseView> implements PresenterContract<app.mvp.BaseView> {
    
    public final MiscellaneousUseCase miscellaneousUseCase;
    
    @Inject
    public DeleteMiscellaneousPresenter(
            MiscellaneousUseCase miscellaneousUseCase
    ) {
        super();
        Intrinsics.checkNotNullParameter(miscellaneousUseCase, "miscellaneousUseCase");
        this.miscellaneousUseCase = miscellaneousUseCase;
    }


    /** Removes the item's row; the dialog's listener then reloads the list. */
    public final void deleteMiscellaneous(com.valbelix.qinspect.model.Miscellaneous miscellaneous) {
        Intrinsics.checkNotNullParameter(miscellaneous, "miscellaneous");
        // The tenant uid passed to the delete comes from the same data source that supplies the
        // database.
        local.LocalDataSource localDataSource = miscellaneousUseCase.dataRepository.localDataSource;
        // The delete runs on the calling thread and is keyed by both the item's id and the tenant
        // uid.
        localDataSource.getDatabase().miscellaneousDao().deleteMiscellaneous(miscellaneous.getId(), localDataSource.getTenantUid());
    }
}
