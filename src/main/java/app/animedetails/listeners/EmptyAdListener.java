package app.animedetails.listeners;

import com.google.android.gms.ads.AdListener;

/**
 * The AdMob native ad loader's listener on the anime screen: the ad's events need no reaction.
 */
public final class EmptyAdListener extends AdListener {
}
