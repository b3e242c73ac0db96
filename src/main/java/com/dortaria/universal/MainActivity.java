/*
 * Empty Activity; the tests expect notification taps to launch it.
 */
package com.dortaria.universal;

import android.app.Activity;

public class MainActivity extends Activity {
}
