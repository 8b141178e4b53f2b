package com.xz.lyzc.main;

import android.app.Activity;
import android.view.View;

/** The 2D screens' activity: the click handlers that their layouts name. */
public class BaseActivity extends Activity {

	public void back(View v) {
	}

	public void next(View v) {
	}

	public void store(View v) {
	}
}
