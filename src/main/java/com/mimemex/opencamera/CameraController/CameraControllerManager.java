package com.mimemex.opencamera.CameraController;

/** This contains methods for obtaining information about the available cameras.
 */
public abstract class CameraControllerManager {
    /** Returns the number of available cameras.
     */
    public abstract int getNumberOfCameras();
    
    /** Returns true if the camera is front-facing, otherwise the camera is back-facing.
     */
    public abstract boolean isFrontFacing(int cameraId);

}
