// Stand-in for the scanner screen of the QR library com.xys.libzxing, which no registry serves:
// the app only names it in an Intent and never starts it.
package com.xys.libzxing.zxing.activity;

import android.app.Activity;

public class CaptureActivity extends Activity {
}
