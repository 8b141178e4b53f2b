/*
 * Displays the help screen and keeps the shared background music in step with it. The shared
 * Init.Voice flag marks a deliberate return to the previous screen so that pausing does not stop
 * the music, and gaining window focus resets it.
 */
package com.xz.lyzc.view2d.help;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.lyzc.xz.woo.R;
import com.shjc.f3d.audio.AudioPlayer;
import com.shjc.f3d.debug.WLog;
import com.xz.lyzc.main.BaseActivity;
import com.xz.lyzc.view2d.init2d.Init;
import com.xz.lyzc.view2d.store.Store;

public class Help extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_activity);
	}

	@Override
	public void back(View v) {
		back();
	}

	private void back() {
		// Set before finish so the onPause that follows leaves the music playing.
		Init.Voice = true;
		finish();
	}

	@Override
	public void onBackPressed() {
		back();
	}

	@Override
	protected void onPause() {
		WLog.d("main activity on pause");
		Log.i("msg", "onPause()");
		// Music pauses only when the flag is still false from the last focus gain.
		if (!Init.Voice)
			AudioPlayer.getSingleton().pause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		WLog.d("main activity on resume");
		Log.i("msg", "onResume()");
		super.onResume();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		if (hasFocus) {
			if (!AudioPlayer.getSingleton().isPlaying())
				AudioPlayer.getSingleton().start();
			// Clearing the flag here makes any later pause, other than going back, pause the
			// music.
			Init.Voice = false;
		}
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public void next(View v) {
	}

	@Override
	public void store(View v) {
		Intent intent = new Intent(getApplicationContext(), Store.class);
		startActivity(intent);
	}
}
