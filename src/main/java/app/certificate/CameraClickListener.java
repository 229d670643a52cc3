/*
 * Click handler that opens the square-camera CameraActivity for a result on behalf of a
 * CertificateGridFragment.
 */
package app.certificate;

import android.content.Intent;
import android.view.View;

import com.desmond.squarecamera.CameraActivity;

public final class CameraClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(fragment.getActivity(), CameraActivity.class);
        // Starting from the fragment rather than its activity sends the result to the fragment's
        // onActivityResult under its requestCode.
        fragment.startActivityForResult(intent, fragment.requestCode);
    }

    public CameraClickListener(CertificateGridFragment fragment) {
        this.fragment = fragment;
    }
    public final CertificateGridFragment fragment;
}
