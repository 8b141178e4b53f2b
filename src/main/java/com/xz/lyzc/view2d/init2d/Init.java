package com.xz.lyzc.view2d.init2d;

public class Init {
	// True while a screen closes by back, so that its onPause leaves the music on.
	public static boolean Voice = false;
}
