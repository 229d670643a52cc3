/*
 * Abstract base for snapshot recorders that passes its config builder and options straight to the
 * BaseRecorder constructor and exposes one static logger named after the class.
 */
package app.camera.snapshot;

import camera.CameraConfig;

import camera.Logger;

public abstract class AbstractSnapshotRecorder extends BaseRecorder {

	public static final Logger logger = new Logger(AbstractSnapshotRecorder.class.getSimpleName());

	public AbstractSnapshotRecorder(CameraConfig.Builder builder, Options options) {
		super(builder, options);
	}
}
