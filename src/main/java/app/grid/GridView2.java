/*
 * View contract for the photo grid: showing, opening and removing images, resolving image files,
 * and reporting errors and progress.
 */
package app.grid;

import app.mvp.BaseView;

import java.io.File;
import java.util.ArrayList;

public interface GridView2 extends BaseView {
  void showImageAt(String str, int i);

  void showImages(ArrayList<String> stringsList);

  void showError(String message);

  void removeImage(String str, int i);

  File getImageFile(String fileName, String str2);

  void openImage(String path, int pos);

  void showProgress();

  void hideProgress();
}
