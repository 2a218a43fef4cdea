package com.mimemex.opencamera.CameraController;

/** Exception used to indicate problems from the CameraController class. This is used for problems
 *  that cannot be represented by the RuntimeExceptions thrown by the Android API.
 */
public class CameraControllerException extends Exception {
    /**
     * Fixed id keeps the serialized form stable when this class changes.
     */
    private static final long serialVersionUID = 7904697847749213106L;
}
