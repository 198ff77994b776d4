/*
 * Builds a list screen of sound entries, each pairing an icon drawable with a raw audio resource,
 * and plays the tapped entry's audio. onCreate sets the layout, starts the MobileCore library,
 * loads a banner and an interstitial whose listener shows it once loaded, then fills mSounds in a
 * fixed order and binds that list through SoundAdapter with the list_row layout. onListItemClick
 * looks the tapped entry up by position in mSounds, so the list order and the adapter order must
 * match. onStart and onDestroy also ask the ad objects to show themselves.
 */
package com.braberel.gunsounds;

import android.app.ListActivity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ironsource.mobilcore.MobileCore;

import java.util.ArrayList;

public class Soundboard extends ListActivity {
    /**
     * Holds the entries in display order; list positions index straight into it, so it must stay
     * the same list instance that is given to the adapter.
     */
    private ArrayList<Sound> mSounds = null;
    private SoundAdapter mAdapter = null;
    static MediaPlayer mMediaPlayer = null;
    private AdView mAdView;
    private InterstitialAd interstitial;

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Requests the INTERSTITIAL and STICKEEZ units, which onStart later asks MobileCore to
        // show.
        MobileCore.init(this, "MOBILECORE_DEV_HASH", MobileCore.LOG_TYPE.DEBUG, MobileCore.AD_UNITS.INTERSTITIAL, MobileCore.AD_UNITS.STICKEEZ);
        mAdView = findViewById(R.id.adView);
        
        
        // The banner and the interstitial each get their own freshly built request.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        // The listener is attached after loadAd has been called; onAdLoaded routes through
        // displayInterstitial, so the ad is shown as soon as loading finishes.
        interstitial.setAdListener(new AdListener() {
        	  public void onAdLoaded() {
        	    displayInterstitial();
        	  }
        	});
        // Each entry pairs a drawable with a raw sound, and the resource names need not match, for
        // example the l85a2 icon plays R.raw.l85. The insertion order here is the row order, so
        // tapping row 0 plays R.raw.akm and row 19 plays R.raw.uzi.
        mSounds = new ArrayList<Sound>();  
        Sound akm = new Sound();
        akm.setIconResourceId(R.drawable.akm);
        akm.setSoundResourceId(R.raw.akm);
        mSounds.add(akm);
        Sound deagle = new Sound();
        deagle.setIconResourceId(R.drawable.deserteagle);
        deagle.setSoundResourceId(R.raw.deserteagle);
        mSounds.add(deagle);
        Sound fnfal = new Sound();
        fnfal.setIconResourceId(R.drawable.fnfal);
        fnfal.setSoundResourceId(R.raw.fnfal);
        mSounds.add(fnfal);
        Sound g36 = new Sound();
        g36.setIconResourceId(R.drawable.g36);
        g36.setSoundResourceId(R.raw.g36);
        mSounds.add(g36);
        Sound glock = new Sound();
        glock.setIconResourceId(R.drawable.glock17);
        glock.setSoundResourceId(R.raw.glock17);
        mSounds.add(glock);
        Sound l85a2 = new Sound();
        l85a2.setIconResourceId(R.drawable.l85a2);
        l85a2.setSoundResourceId(R.raw.l85);
        mSounds.add(l85a2);
        Sound enfield = new Sound();
        enfield.setIconResourceId(R.drawable.leeenfield);
        enfield.setSoundResourceId(R.raw.leeenfield);
        mSounds.add(enfield);
        Sound m14 = new Sound();
        m14.setIconResourceId(R.drawable.m14);
        m14.setSoundResourceId(R.raw.m14);
        mSounds.add(m14);
        Sound m16 = new Sound();
        m16.setIconResourceId(R.drawable.m16);
        m16.setSoundResourceId(R.raw.m16);
        mSounds.add(m16);
        Sound m1911 = new Sound();
        m1911.setIconResourceId(R.drawable.m1911);
        m1911.setSoundResourceId(R.raw.m1911);
        mSounds.add(m1911);
        Sound m24 = new Sound();
        m24.setIconResourceId(R.drawable.m24);
        m24.setSoundResourceId(R.raw.m24);
        mSounds.add(m24);
        Sound m249 = new Sound();
        m249.setIconResourceId(R.drawable.m249);
        m249.setSoundResourceId(R.raw.m249);
        mSounds.add(m249);
        Sound m9 = new Sound();
        m9.setIconResourceId(R.drawable.m9);
        m9.setSoundResourceId(R.raw.m9);
        mSounds.add(m9);
        Sound mk16 = new Sound();
        mk16.setIconResourceId(R.drawable.mk16);
        mk16.setSoundResourceId(R.raw.mk16);
        mSounds.add(mk16);
        Sound mp5a5 = new Sound();
        mp5a5.setIconResourceId(R.drawable.mp5a5);
        mp5a5.setSoundResourceId(R.raw.mp5);
        mSounds.add(mp5a5);
        Sound pkm = new Sound();
        pkm.setIconResourceId(R.drawable.pkm);
        pkm.setSoundResourceId(R.raw.pkm);
        mSounds.add(pkm);
        Sound revolver = new Sound();
        revolver.setIconResourceId(R.drawable.revolver);
        revolver.setSoundResourceId(R.raw.revolver);
        mSounds.add(revolver);
        Sound sa61 = new Sound();
        sa61.setIconResourceId(R.drawable.sa61);
        sa61.setSoundResourceId(R.raw.sa61);
        mSounds.add(sa61);
        Sound svd = new Sound();
        svd.setIconResourceId(R.drawable.svd);
        svd.setSoundResourceId(R.raw.svd);
        mSounds.add(svd);
        Sound uzi = new Sound();
        uzi.setIconResourceId(R.drawable.uzi);
        uzi.setSoundResourceId(R.raw.uzi);
        mSounds.add(uzi);

        // The adapter receives the same mSounds list, so row positions and list indexes line up
        // one to one.
        mAdapter = new SoundAdapter(this, R.layout.list_row, mSounds);

        setListAdapter(mAdapter);
     

    }

    @Override
    public void onListItemClick(ListView parent,
                                View v,
                                int position,
                                long id) {
            Sound sound = mSounds.get(position);

            // Creates a new player on each tap, so taps can overlap; the completion listener
            // releases each player when its playback ends, and no reference to it is kept in a
            // field.
            MediaPlayer mp = MediaPlayer.create(this,
                                                sound.getSoundResourceId());
            mp.setOnCompletionListener(MediaPlayer::release);
            mp.start();
    }
    
    @Override
    public void onStart() {
    	super.onStart();
    	// Runs each time the activity becomes visible, asking the interstitial and both MobileCore
    	// units to show.
    	interstitial.show();
		MobileCore.showStickee(this);
		MobileCore.showInterstitial(this, null);
    }

    @Override
    public void onStop() {
      super.onStop();
    }
    
    @Override
    protected void onPause() {
    	super.onPause();
    }

    @Override
    protected void onResume() {
    	super.onResume();
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	interstitial.show();
    }
    
    /**
     * Shows the ad only when isLoaded reports true; this is the path the load listener uses.
     */
    public void displayInterstitial() {
    	  if (interstitial.isLoaded()) {
    	    interstitial.show();
    	  }
    	}
}
