/*
 * Rx mapping step that writes an emitted list of defect pictures through the presenter's defect
 * use case to its data repository. It then emits Unit, so downstream learns only that the save
 * finished.
 */
package app.tormeza;

import usecase.DefectUseCase;

import com.valbelix.qinspect.ui.inspection.tormeZaInspection.visualDefects.TormeZaPresenter;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SavePicturesMapper<T, R> implements io.reactivex.functions.Function {
    public final TormeZaPresenter presenter;

    public SavePicturesMapper(TormeZaPresenter presenter2) {
        this.presenter = presenter2;
    }

    @Override
    public Object apply(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        DefectUseCase defectUseCase = this.presenter.defectUseCase;
        Objects.requireNonNull(defectUseCase);
        Intrinsics.checkNotNullParameter(list, "defectPictures");
        // Runs synchronously inside apply, so any exception thrown here becomes the stream's
        // error.
        defectUseCase.dataRepository.saveDefectPictures(list);
        return Unit.INSTANCE;
    }
}
