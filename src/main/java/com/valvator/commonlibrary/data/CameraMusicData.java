/*
 * Wraps one list of MusicData that starts empty, so the getter returns a non-null list unless the
 * setter is passed null.
 */
package com.valvator.commonlibrary.data;

import java.util.ArrayList;
import java.util.List;

public class CameraMusicData {

	private List<MusicData> musicLibrary=new ArrayList<MusicData>();

	public List<MusicData> getMusicLibrary() {
		return musicLibrary;
	}

	public void setMusicLibrary(List<MusicData> musicLibrary) {
		this.musicLibrary = musicLibrary;
	}
	
}
