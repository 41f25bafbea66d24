/*
 * Serves two bindings by selector through an Application provider: 0 returns the chars-string form
 * of a signing certificate of a fixed package, and other values return a ContentManager tied to
 * the private "Preferences" file and its editor.
 */
package app.di2;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import app.di3.BindingProvider;
import prefs.ContentManager;

public final class SignatureOrPrefsProvider implements BindingProvider {

    public final AppModule module;
    public final javax.inject.Provider provider;
    public final int selector;

    public SignatureOrPrefsProvider(AppModule appModule, javax.inject.Provider provider, int selectorValue) {
        this.selector = selectorValue;
        this.module = appModule;
        this.provider = provider;
    }

    @Override
    public final Object get() {
switch (this.selector) {
    case 0:
        {
    	Application application = (Application)this.provider.get();
    	module.getClass();
    	// This stays null unless the package lookup succeeds and lists at least one signature.
    	String string = null;
    	                
		// Logs every signing certificate and keeps the last one
		try  {
            // GET_SIGNATURES is the flag that fills PackageInfo.signatures for this lookup.
            final int flags = PackageManager.GET_SIGNATURES;

            for (Signature signature : application.getPackageManager().getPackageInfo("com.obdaza", flags).signatures) {
                String charsString = signature.toCharsString();
				string = signature.toCharsString();
                timber.log.Timber.tag("Signature").d("Signature: %s", charsString);
            }

        } catch (PackageManager.NameNotFoundException e) {
            // A missing package is only printed, so string stays null and the check below throws
            // NullPointerException.
            e.printStackTrace();
        }	
       dagger.internal.Preconditions.checkNotNullFromProvides(string);
        return string;
        }
    default:
        {
    	Application application = (Application)this.provider.get();
    	module.getClass();
    	// Mode 0 is the same as Context.MODE_PRIVATE.
    	SharedPreferences preferences = application.getSharedPreferences("Preferences", 0);
    	SharedPreferences.Editor editor = application.getSharedPreferences("Preferences", 0).edit();
    	ContentManager contentManager = new ContentManager(0);
    	// These fields are assigned after construction, so ContentManager cannot rely on them
    	// inside its constructor.
    	contentManager.preferences = preferences;
		contentManager.editor = editor;
      
        return contentManager;
        }
}
    }
}
