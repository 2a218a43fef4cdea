/*
 * Answers camera-count and facing queries through the legacy android.hardware.Camera API. Both
 * methods call its static helpers directly, so the class keeps no state and its constructor does
 * nothing.
 */
package com.mimemex.opencamera.CameraController;

import android.hardware.Camera;

/** Provide access to Android's original camera API (i.e., android.hardware.Camera).
 */
@SuppressWarnings("deprecation")
public class CameraControllerManager1 extends CameraControllerManager {
    private static final String TAG = "CControllerManager1";
    
    public CameraControllerManager1() {
    }
    
    @Override
    public int getNumberOfCameras() {
        return Camera.getNumberOfCameras();
    }
    
    @Override
    public boolean isFrontFacing(int cameraId) {
        try {
            Camera.CameraInfo camera_info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, camera_info);
            if( camera_info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ) {
                return true;
            }
        }
        catch(RuntimeException e) {
            // Any RuntimeException from getCameraInfo is printed and answered as not front-facing,
            // so callers never see it.
            e.printStackTrace();
            return false;
        }

        return false;
    }
}
