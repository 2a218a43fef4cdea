/*
 * Checks, on Robolectric's shadow camera, that CameraControllerManager1 counts the registered
 * cameras and tells which id faces the front.
 */
package com.mimemex.opencamera.CameraController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.hardware.Camera;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCamera;

@RunWith(RobolectricTestRunner.class)
public class CameraControllerManager1Test {

    @Test
    public void countsCamerasAndTellsFrontFacing() {
        // Ids 0 and 1 get facing 0 and 1, which are CAMERA_FACING_BACK and CAMERA_FACING_FRONT, so
        // only id 1 is front-facing.
        for (int facing = 0; facing < 2; facing++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            info.facing = facing;
            ShadowCamera.addCameraInfo(facing, info);
        }
        CameraControllerManager manager = new CameraControllerManager1();
        assertEquals(2, manager.getNumberOfCameras());
        assertFalse(manager.isFrontFacing(0));
        assertTrue(manager.isFrontFacing(1));
        // Id 5 was never registered, and the manager must answer false rather than throw.
        assertFalse(manager.isFrontFacing(5));
    }
}
