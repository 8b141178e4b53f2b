/*
 * Checks the launcher Help screen: its music follows focus and pause, the back button closes it
 * without stopping music, and the store button starts Store.
 */
package com.xz.lyzc.view2d.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.lyzc.xz.woo.R;
import com.shjc.f3d.audio.AudioPlayer;
import com.xz.lyzc.view2d.store.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	private ActivityController<Help> openHelp() {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(Help.class.getName(), intent.getComponent().getClassName());
		// The player is one shared object for the whole process, so it is stopped first to keep an
		// earlier test's music from passing this one.
		AudioPlayer.getSingleton().pause();
		// Focus is granted after setup because the music check expects it to start on focus.
		return Robolectric.buildActivity(Help.class, intent).setup().windowFocusChanged(true);
	}

	@Test
	public void musicStartsOnFocusAndPausesWhenLeft() {
		ActivityController<Help> help = openHelp();
		assertTrue(AudioPlayer.getSingleton().isPlaying());
		help.pause();
		assertFalse(AudioPlayer.getSingleton().isPlaying());
	}

	@Test
	public void backClosesAndLeavesMusicOn() {
		ActivityController<Help> help = openHelp();
		help.get().findViewById(R.id.back).performClick();
		help.pause();
		assertTrue(help.get().isFinishing());
		assertTrue(AudioPlayer.getSingleton().isPlaying());
	}

	@Test
	public void storeButtonOpensStore() {
		Help help = openHelp().get();
		help.findViewById(R.id.store).performClick();
		// Robolectric records the started intent instead of opening Store, and this reads it back.
		Intent next = shadowOf(help).getNextStartedActivity();
		assertEquals(Store.class.getName(), next.getComponent().getClassName());
	}
}
