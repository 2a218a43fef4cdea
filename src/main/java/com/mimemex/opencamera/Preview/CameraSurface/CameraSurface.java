/*
 * Declares a camera preview surface: its view, taking a camera controller's preview display or a
 * video recorder, pause and resume calls, and a transform matrix.
 */
package com.mimemex.opencamera.Preview.CameraSurface;

import android.graphics.Matrix;
import android.media.MediaRecorder;
import android.view.View;

import com.mimemex.opencamera.CameraController.CameraController;

public interface CameraSurface {
    View getView();
    
    /** Set the preview display for the given camera controller.
     */
    void setPreviewDisplay(CameraController camera_controller);

    void setVideoRecorder(MediaRecorder video_recorder);

    void onPause();
    void onResume();

    void setTransform(Matrix matrix);
}
