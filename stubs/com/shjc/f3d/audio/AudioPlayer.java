// Stand-in for the game engine's shared music player: there is no sound device here,
// so it only keeps whether the music plays.
package com.shjc.f3d.audio;

public class AudioPlayer {
	private static final AudioPlayer sSingleton = new AudioPlayer();
	private boolean mPlaying = false;

	public static AudioPlayer getSingleton() {
		return sSingleton;
	}

	public void start() {
		mPlaying = true;
	}

	public void pause() {
		mPlaying = false;
	}

	public boolean isPlaying() {
		return mPlaying;
	}
}
