package com.valvator.commonlibrary.data;

import java.util.ArrayList;

/**
 * A folder of media in the picker: its name and the media in it, in the order added.
 */
public class Folder {
    public String name;
    private final ArrayList<Media> medias = new ArrayList<>();

    public Folder(String name) {
        this.name = name;
    }

    public ArrayList<Media> getMedias() {
        return medias;
    }

    public void addMedias(Media media) {
        medias.add(media);
    }
}
