/*
 * Wraps one of two deferred calls as a Runnable. Each constructor fixes the type and stores the
 * flag with a target, and run() passes both to the matching static method.
 */
package app.dispatch;

import android.media.MediaCodec;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.VideoCapture;

public final class RecordingRunnable implements Runnable {
    // 0 runs the Camera2CameraControl task, 1 the VideoCapture codec task
    public final int type;
    public final boolean flag;
    public final Object target;

    public RecordingRunnable(Camera2CameraControl camera2CameraControl, boolean flag) {
        this.type = 0;
        this.target = camera2CameraControl;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The default branch casts target to MediaCodec, which holds only for instances built by
        // the second constructor.
        switch (this.type) {
            case 0:
                Camera2CameraControl.g((Camera2CameraControl) this.target, this.flag);
                return;
            default:
                VideoCapture.c(this.flag, (MediaCodec) this.target);
                return;
        }
    }

    public RecordingRunnable(boolean flag, MediaCodec mediaCodec) {
        this.type = 1;
        this.flag = flag;
        this.target = mediaCodec;
    }
}
