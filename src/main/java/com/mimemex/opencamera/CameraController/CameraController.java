package com.mimemex.opencamera.CameraController;

/** The camera that a CameraSurface shows the preview of.
 */
public abstract class CameraController {
}
