/*
 * Wraps a single public Toast field for callers to share.
 */
package com.mimemex.opencamera;

import android.widget.Toast;

public class ToastBoxer {

    public Toast toast;

}
