package com.braberel.gunsounds;

/** One row of the soundboard: the icon it shows and the raw sound it plays. */
public class Sound {
    private int mIconResourceId;
    private int mSoundResourceId;

    public int getIconResourceId() { return mIconResourceId; }

    public void setIconResourceId(int id) { mIconResourceId = id; }

    public int getSoundResourceId() { return mSoundResourceId; }

    public void setSoundResourceId(int id) { mSoundResourceId = id; }
}
