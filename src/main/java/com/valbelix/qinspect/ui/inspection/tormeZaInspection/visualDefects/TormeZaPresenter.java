/*
 * Holds the defect's picture list and turns picked file URIs into entries in it. processFilePaths
 * resolves each URI to a path through the view and keeps only JPEG, PNG and MP4 files. Each
 * accepted file either updates the entry at a crop position or is appended, unless a picture with
 * that path already exists; appended entries also go to newPictures. After each call it redraws
 * the grid and dismisses the loading dialog. The activity reads the lists, ids and use cases
 * directly and sets auditId and defectId on every resume.
 */
package com.valbelix.qinspect.ui.inspection.tormeZaInspection.visualDefects;

import android.webkit.MimeTypeMap;

import usecase.DefectPictureUseCase;
import usecase.DefectUseCase;
import app.tormeza.TormeZaView;
import app.mvp.PresenterContract;

import com.valbelix.qinspect.model.Defect;
import com.valbelix.qinspect.model.ZalviTec;
import com.valbelix.qinspect.ui.base.BasePresenter;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

public final class TormeZaPresenter extends BasePresenter<TormeZaView> implements PresenterContract<TormeZaView> {
    /**
     * Holds only entries created by processFilePaths. Each of them is also in defectPictures,
     * which is the list that is shown and saved.
     */
    public ArrayList<ZalviTec> newPictures;
    public ArrayList<ZalviTec> defectPictures;
    public Defect selectedDefect;
    public String auditId;
    public Integer defectId;
    public final DefectUseCase defectUseCase;
    public final DefectPictureUseCase visualDefectUseCase;

    @Override
    public void onStop() {
        // Calls the view's showProgress, which in the activity performs the screen setup.
        TormeZaView view = getView();
        if (view != null) {
            view.showProgress();
        }
    }

    public void processFilePaths(List<String> filePathList, Integer croppedImagePosition) {
        for (String selected : filePathList) {
            // Empty strings are skipped before resolution.
            if (selected.length() > 0) {
                TormeZaView view = getView();
                String filePath;
                if (view != null) {
                    filePath = view.resolveFilePath(selected);
                } else {
                    filePath = null;
                }
                if (filePath != null && filePath.length() != 0) {
                    MimeTypeMap singleton = MimeTypeMap.getSingleton();
                    // Searches backward from the last character for the last dot. For example,
                    // "/storage/IMG_1.JPG" gives extension "jpg", MimeTypeMap maps it to
                    // image/jpeg, and the file is accepted; a path without a dot gives an empty
                    // extension.
                    int dotIndex = StringsKt.lastIndexOf(filePath, ".", StringsKt.getLastIndex(filePath), false);
                    String extension;
                    if (dotIndex < 0) {
                        extension = "";
                    } else {
                        extension = filePath.substring(dotIndex + 1).toLowerCase(Locale.getDefault());
                    }
                    String mimeType = singleton.getMimeTypeFromExtension(extension);
                    if (mimeType != null) {
                        // Only JPEG, PNG and MP4 files are taken over.
                        switch (mimeType.toLowerCase(Locale.ROOT)) {
                            case "image/jpg":
                            case "image/jpeg":
                            case "image/png":
                            case "video/mp4":
                                ZalviTec picture = null;
                                // The duplicate check compares exact paths, so a path already in
                                // the list is not appended twice.
                                for (ZalviTec candidate : defectPictures) {
                                    if (Objects.equals(candidate.getImageUrl(), filePath)) {
                                        picture = candidate;
                                        break;
                                    }
                                }

                                // A crop position other than -1 overwrites that entry's URL
                                // regardless of the duplicate check, while null or -1 means
                                // append. The index must lie inside defectPictures.
                                if (croppedImagePosition != null && croppedImagePosition.intValue() != -1) {
                                    defectPictures.get(croppedImagePosition).setImageUrl(filePath);
                                } else if (picture == null) {
                                    ZalviTec newPicture = new ZalviTec();
                                    newPicture.setAuditId(auditId);
                                    Integer currentDefectId = defectId;
                                    Long pictureDefectId = null;
                                    if (currentDefectId != null) {
                                        // The Integer id is widened to the Long the model takes,
                                        // and a null defectId stays null.
                                        pictureDefectId = (long) currentDefectId.intValue();
                                    }

                                    newPicture.setDefectId(pictureDefectId);
                                    newPicture.setSeverity("VISUAL");
                                    newPicture.setImageUrl(filePath);
                                    defectPictures.add(newPicture);
                                    newPictures.add(newPicture);
                                }
                        }
                    }
                }
            }
        }
        // Runs even when nothing was accepted, so an empty or fully filtered list still redraws
        // the grid and closes the loading dialog.
        TormeZaView picturesView = getView();
        if (picturesView != null) {
            picturesView.showDefectPictures(defectPictures);
        }

        TormeZaView progressView = getView();
        if (progressView != null) {
            progressView.hideProgress();
        }
    }

    @Inject
    public TormeZaPresenter(DefectUseCase tormeZaUseCase, DefectPictureUseCase zalviTecUseCase) {
        super();
        defectUseCase = tormeZaUseCase;
        visualDefectUseCase = zalviTecUseCase;
        newPictures = new ArrayList<>();
        defectPictures = new ArrayList<>();
    }
}
